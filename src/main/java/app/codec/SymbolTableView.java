/*
 * Renders a symbol table as text. toString sorts the table's routes with an EntryComparator and
 * writes one line for each child that is non-null and whose start is not Integer.MAX_VALUE,
 * joining the formatEntry text of parent and child with a label from the resolver. Literal
 * fragments of that output are built at run time by decode. decode maps a character table through
 * a method looked up by reflection and cached in ReflectionRegistry.methodCache, reverses a
 * pairwise grid substitution, then XORs every character. decodeName builds the reflected method
 * names from NAME_BYTES.
 */
package app.codec;

import app.lookup.KeyLookup;
import app.lookup.KeyProvider;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

import o.CipherState;
import o.ReflectionRegistry;

/**
 * 对 {@link SymbolTable} 的只读视图，提供格式化输出能力。
 */
public class SymbolTableView {

  /** 生成方法名时使用的增量字节。 */
  private static final byte[] NAME_BYTES = {};
  /** 解码时使用的字符表。 */
  private static char[] charTable = new char[] {};
  /** 映射后作为字符表宽度的字符。 */
  private static char tableKey = '\u54b6';

  /** 被委托的底层符号表。 */
  public final SymbolTable symbolTable;
  /** 用于取得边标签的解析器。 */
  public final KeyProvider resolver;

  /**
   * 创建一个对符号表的输出视图。
   *
   * @param symbolTable 目标符号表实例
   * @param resolver 当前绑定的密钥解析器
   */
  public SymbolTableView(final SymbolTable symbolTable, final KeyProvider resolver) {
    // toString reads symbolTable.root and symbolTable.states on every call, so later changes to
    // the table appear in later output.
    this.symbolTable = symbolTable;
    // toString casts this field to KeyLookup, so a KeyProvider that is not a KeyLookup throws
    // ClassCastException once there is a child to print.
    this.resolver = resolver;
  }

  /**
   * 格式化输出符号表中各条目与其非空子条目之间的跳转。
   *
   * @return 多行文本表示；若根路由为空或没有可输出的跳转则返回 null
   */
  @Override
  public String toString() {
    final var builder = new StringBuilder();
    // A null root leaves the builder empty, so the method returns null.
    if (symbolTable.root != null) {
      // The keys are copied into a list so they can be sorted without touching the map.
      var entries = new ArrayList<>(symbolTable.states.keySet());
      Collections.sort(entries, new EntryComparator(symbolTable));
      for (final Route entry : entries) {
        // Null children count as size zero, so such a route adds nothing.
        for (int key = 0, size = entry.children != null ? entry.children.length : 0; key < size;
            key++) {
          if (entry.children[key] != null) {
            // Children whose start is Integer.MAX_VALUE are skipped, so a route whose only
            // children are of that kind prints nothing.
            if (entry.children[key].start != Integer.MAX_VALUE) {
              builder.append(formatEntry(entry));
              // The label index is one less than the child slot, so slot 0 asks the resolver for
              // label -1.
              final String markup = ((KeyLookup) resolver).label(key - 1);
              final Object[] decoded = new Object[1];
              // Decodes a one-character literal, offset 98, that is interned and placed between
              // the parent entry and the label.
              decode((byte) 98, 1, new char[] {'\u3619'}, decoded);
              builder.append(((String) decoded[0]).intern()).append(markup).append("->")
                  .append(formatEntry(entry.children[key])).append('\n');
            }
          }
        }
      }
    }
    final String result = builder.toString();
    // An empty result becomes null rather than an empty string.
    return result.length() == 0 ? null : result;
  }

  /** 通过运行时反射取得的映射表转换单个字符。 */
  private static char mapChar(final char value) throws Throwable {
    // The reflected static method takes an int and returns a Character. It is cached under a fixed
    // key, so the class load and the name decoding are skipped once the cache holds it.
    try {
      final Object[] arguments = {(int) value};
      Object method = ReflectionRegistry.methodCache.get(592732776);
      if (method == null) {
        final Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\ud32b', 419, 37);
        final byte base = (byte) 0;
        final Object[] name = new Object[1];
        decodeName(base, (byte) (base | 0x35), (byte) -1, name);
        method = owner.getMethod((String) name[0], int.class);
        ReflectionRegistry.methodCache.put(592732776, method);
      }
      return (Character) ((Method) method).invoke(null, arguments);
    } catch (Throwable thrown) {
      // Reflection wraps the invoked method's exception, so the cause is rethrown. Failures that
      // have no cause, such as a missing method, are rethrown as they are.
      final Throwable cause = thrown.getCause();
      if (cause != null) {
        throw cause;
      }
      throw thrown;
    }
  }

  /**
   * 按字符对解码输入，结果写入 {@code output[0]}。
   */
  private static void decode(final byte offset, int length, final char[] input, final Object[] output) {
    try {
      // A fresh CipherState per call holds the pair position, the two characters, and their rows
      // and columns.
      final CipherState state = new CipherState();
      final char[] table = charTable;
      final char[] alphabet;
      // Each table character is mapped through mapChar. A null table stays null.
      if (table != null) {
        alphabet = new char[table.length];
        for (int index = 0; index < table.length; index++) {
          alphabet[index] = mapChar(table[index]);
        }
      } else {
        alphabet = table;
      }
      // width is the row length of the grid, so a cell's index is row * width + column. For
      // example, width 5, row 2 and column 3 give index 13.
      final char width = mapChar(tableKey);
      final char[] result = new char[length];
      // 奇数长度时，最后一个字符只做偏移
      if (length % 2 != 0) {
        // With the length of 1 that every call site passes, length becomes 0 and the pair loop is
        // skipped. The result is then input[0] minus offset, XORed below.
        length--;
        result[length] = (char) (input[length] - offset);
      }
      if (length > 1) {
        for (state.position = 0; state.position < length; state.position += 2) {
          state.first = input[state.position];
          state.second = input[state.position + 1];
          // A pair of equal characters is only shifted by the offset and never looked up in the
          // grid.
          if (state.first == state.second) {
            result[state.position] = (char) (state.first - offset);
            result[state.position + 1] = (char) (state.second - offset);
            continue;
          }
          int column;
          try {
            final Object[] arguments = {state, state, (int) width, state, state, (int) width, state,
                state, (int) width, state, state, (int) width, state};
            Object method = ReflectionRegistry.methodCache.get(-40273166);
            if (method == null) {
              final Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\ue776', 1352, 16);
              final byte base = (byte) 0;
              final byte shift = (byte) base;
              final Object[] name = new Object[1];
              decodeName(base, shift, (byte) (shift - 1), name);
              method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                  Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                  Object.class, Object.class, int.class, Object.class);
              ReflectionRegistry.methodCache.put(-40273166, method);
            }
            column = (Integer) ((Method) method).invoke(null, arguments);
          } catch (Throwable thrown) {
            final Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          // The value returned by the reflected call picks the branch: equal to state.secondColumn
          // takes this one, and otherwise the rows are compared.
          if (column == state.secondColumn) {
            int firstIndex;
            try {
              final Object[] arguments = {state, state, (int) width, (int) width, state, state,
                  (int) width, (int) width, state, (int) width, state};
              Object method = ReflectionRegistry.methodCache.get(2034981593);
              if (method == null) {
                final Class<?> owner = (Class<?>) ReflectionRegistry.loadClass('\0', 147, 14);
                final byte base = (byte) 0;
                final byte shift = (byte) (base + 2);
                final Object[] name = new Object[1];
                decodeName(base, shift, (byte) (shift - 3), name);
                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                    int.class, Object.class, Object.class, int.class, int.class, Object.class,
                    int.class, Object.class);
                ReflectionRegistry.methodCache.put(2034981593, method);
              }
              firstIndex = (Integer) ((Method) method).invoke(null, arguments);
            } catch (Throwable thrown) {
              final Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            final int secondIndex = state.secondRow * width + state.secondColumn;
            result[state.position] = alphabet[firstIndex];
            result[state.position + 1] = alphabet[secondIndex];
          } else if (state.firstRow == state.secondRow) {
            // In the same row, both columns move one step left with wraparound: adding width - 1
            // and taking the remainder sends column 0 to 4 when width is 5.
            state.firstColumn = (state.firstColumn + width - 1) % width;
            state.secondColumn = (state.secondColumn + width - 1) % width;
            final int i = state.firstRow * width + state.firstColumn;
            final int i2 = state.secondRow * width + state.secondColumn;
            result[state.position] = alphabet[i];
            result[state.position + 1] = alphabet[i2];
          } else {
            // In different rows and columns, each character takes its own row and the other's
            // column.
            final int i = state.firstRow * width + state.secondColumn;
            final int i2 = state.secondRow * width + state.firstColumn;
            result[state.position] = alphabet[i];
            result[state.position + 1] = alphabet[i2];
          }
        }
      }
      for (int i2 = 0; i2 < result.length; i2++) {
        // The XOR covers every position, including the odd trailing character and equal pairs.
        result[i2] ^= 0x359a;
      }
      output[0] = new String(result);
    } catch (Throwable thrown) {
      // Checked exceptions from mapChar and the reflected calls leave unchecked, without a throws
      // clause.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * 由增量字节生成反射用的方法名，结果写入 {@code output[0]}。
   */
  private static void decodeName(final byte sizeKey, final int start, final byte indexBase,
      final Object[] output) {
    // The first character is start + 65. size is 1 - sizeKey * 3, so the sizeKey of 0 that every
    // caller passes gives a one-character name. The loop then returns before reading any byte.
    int value = start + 65;
    final int size = 1 - sizeKey * 3;
    final byte[] bytes = NAME_BYTES;
    // index is incremented before each use, so the first byte read would be at indexBase + 5.
    int index = indexBase + 4;
    final byte[] name = new byte[size];
    int count;
    if (bytes == null) {
      value = size + value;
      count = 0;
    } else {
      count = 0;
    }
    while (true) {
      index++;
      final int next = count + 1;
      name[count] = (byte) value;
      if (next == size) {
        // This String constructor uses the given high byte, 0 here, so each byte becomes one
        // character from 0 to 255.
        output[0] = new String(name, 0);
        return;
      }
      value += bytes[index];
      count = next;
    }
  }

  /** 不经声明地重新抛出任意异常。 */
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
    // return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

  /**
   * 格式化单个路由条目：编号、标记，以及关闭条目的跳转目标。
   *
   * @param route 待格式化的分发路由
   * @return 路由对应的单行文本表示
   */
  public String formatEntry(final Route route) {
    final var start = route.start;
    final var builder = new StringBuilder();
    final String prefix;
    // Closed routes get a decoded one-character prefix, offset 78. Open routes get none.
    if (route.closed) {
      final Object[] decoded = new Object[1];
      decode((byte) 78, 1, new char[] {'\u35ee'}, decoded);
      prefix = ((String) decoded[0]).intern();
    } else {
      prefix = "";
    }
    final var result = builder.append(prefix).append("").append(start);
    // A trailing caret marks an active route.
    var fine = result.append(route.active ? "^" : "").toString();

    if (route.closed) {
      // A closed route shows its hops array when there is one, otherwise its index after =>.
      if (route.hops != null) {
        fine = new StringBuilder().append(fine).append("=>").append(java.util.Arrays.toString(route.hops)).toString();
      } else {
        final int m = route.index;
        fine = new StringBuilder().append(fine).append("=>").append(m).toString();
      }
    }

    return fine;
  }
}
