/*
 * Binds one statistics category model to a row view: amount, name, percent and transaction-count
 * texts, an icon loaded from a URL and tinted with the model color, and a root click that hands
 * the model to a handler. The setters record dirty bits and request a rebind. write() takes and
 * clears those bits under the lock, then pushes model values into the views. It attaches the click
 * listener only when the full-rebind bit set by the constructor is present. Each label joins its
 * value and suffix with a separator produced by decode, whose table and width are converted
 * through reflectively loaded methods cached in a shared method cache.
 */
package app;

import o.ImageBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.math.BigDecimal;

import o.captureStepDataBundleForDoc;
import o.dependencies;
import o.getWorkInfosByTag;
import o.verifyWellFormed;
import ro.fenbeto.enrollment.model.StatisticsCategoryModel;
import o.CipherState;
import o.ReflectionHelper;
import shared.AmountFormatter;

public final class StatisticsCategoryBindingImpl extends StatisticsCategoryBinding implements BindingClickListener.Listener {
  /**
   * Encoded substitution table set by initCipher; decode converts each entry through a reflective
   * call before indexing into it.
   */
  private static char[] cipherTable;
  /**
   * Encoded grid width for decode's table, converted the same reflective way before use in row and
   * column arithmetic.
   */
  private static char cipherWidth;

  /**
   * Byte source for buildName, which reads it as a running sum of deltas; decode also derives
   * buildName's keys from it.
   */
  private static final byte[] nameBytes = {};

  private static final int nameOffset;

  private static int decodeCounter;
  private static int decodeToggle;
  private static int bindCounter;
  private static int bindToggle;

  /**
   * Maps view ids that carry no binding tag to fixed slots in the views array the constructor
   * receives: the image container goes to slot 6 and the border to slot 7.
   */
  private static final SparseIntArray viewsWithIds;

  /**
   * Bit 1 means handler changed, bit 2 means model changed, bit 4 means full rebind; write() acts
   * on these bits and clears them atomically.
   */
  private long dirtyFlags = -1L;

  private final verifyWellFormed rootLayout;
  /**
   * Created with source id 1; clicks come back through onBindingClick on this instance.
   */
  private final View.OnClickListener clickCallback;

  static {
    nameOffset = 63;
    decodeCounter = 0;
    decodeToggle = 1;
    bindCounter = 0;
    bindToggle = 1;
    // Must run before any decode call, because decode reads cipherTable and cipherWidth without
    // checking that they were set.
    initCipher();
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ro.fenbeto.pay.R.id.categoryImageContainer, 6);
    viewsWithIds.put(ro.fenbeto.pay.R.id.categoryImageBorder, 7);
    int counter = bindCounter + 99;
    bindToggle = counter % 128;
    if (counter % 2 == 0) {
    }
  }

  public StatisticsCategoryBindingImpl(getWorkInfosByTag bindingComponent, View view) {
    // Requests eight view slots, enough for indices 0 to 7, which the private constructor and
    // viewsWithIds rely on.
    this(bindingComponent, view, adH_(bindingComponent, view, 8, null, viewsWithIds));
  }

  private StatisticsCategoryBindingImpl(getWorkInfosByTag bindingComponent, View view, Object[] views) {
    // Slot order used here: 1 icon, 2 amount, 3 transactions, 4 name, 5 percent, 6 image
    // container, 7 border; slot 0 is the root layout, assigned below.
    super(bindingComponent, view, (TextView) views[2], (ImageView) views[1], (captureStepDataBundleForDoc) views[7], (FrameLayout) views[6], (TextView) views[4], (TextView) views[5], (TextView) views[3]);

    // Clears the binding tags so these views are not mistaken for unbound ones later.
    amountText.setTag(null);
    categoryIcon.setTag(null);
    nameText.setTag(null);
    percentText.setTag(null);
    rootLayout = (verifyWellFormed) views[0];
    rootLayout.setTag(null);
    transactionsText.setTag(null);
    RemoteActionCompatParcelizer(view);

    clickCallback = new BindingClickListener(this, 1);
    // Marks everything dirty once so the first write() fills every view and installs the root
    // click listener.
    ActivityViewModelLazyKtviewModels2();
  }

  @Override
  public void ActivityViewModelLazyKtviewModels2() {
    synchronized (this) {
      // Assigns only bit 4, dropping pending handler or model bits; this is enough because bit 4
      // alone passes both checks in write().
      dirtyFlags = 4L;
    }
    ActivityViewModelLazyKtviewModels1();
  }

  @Override
  public boolean viewModelsdefault() {
    boolean pending;
    synchronized (this) {
      if (dirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      }
    }
    return pending;
  }

  @Override
  public void setHandler(StatisticsCategoryAdapter.OnCategoryClickListener handler) {
    // The handler bit triggers no view update in write(); the handler is only read when a click
    // arrives.
    this.handler = handler;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(457);
    super.ActivityViewModelLazyKtviewModels1();
  }

  @Override
  public void setViewModel(StatisticsCategoryModel viewModel) {
    // Setting bit 2 makes the next write() recompute every model-driven text, the icon and the
    // tint.
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(535);
    super.ActivityViewModelLazyKtviewModels1();
  }

  @Override
  public void write() {
    long flags;
    synchronized (this) {
      // Snapshotting and zeroing under the lock means a setter running concurrently either lands
      // in this pass or leaves its bit for the next one.
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    StatisticsCategoryAdapter.OnCategoryClickListener handler = this.handler;
    StatisticsCategoryModel model = viewModel;
    // Masks bits 2 and 4, so model views refresh on a model change or a full rebind, never on a
    // handler change alone.
    long modelFlags = 6L & flags;
    String amountWithCurrency = null;
    String iconUrl;
    String percentWithSign;
    String name;
    String transactionsLabel;
    int color;
    if (modelFlags != 0L) {
      BigDecimal percent;
      String transactionsNumber;
      BigDecimal value;
      String currency;
      // With a null model every value becomes null and the color 0; StringBuilder then appends the
      // literal text null for null number, value and percent, so the labels still start with that
      // text.
      if (model != null) {
        transactionsNumber = model.getTransactionsNumber();
        color = model.getColor();
        name = model.getName();
        currency = model.getCurrency();
        value = model.getValue();
        percent = model.getPercent();
        iconUrl = model.getIconUrl();
      } else {
        name = null;
        percent = null;
        color = 0;
        transactionsNumber = null;
        value = null;
        currency = null;
        iconUrl = null;
      }
      // Transactions label is number + decoded separator + the transactions resource string.
      StringBuilder transactionsBuilder = new StringBuilder().append(transactionsNumber);
      char[] transactionsSuffix = {'\u35f7'};
      Object[] decodedTransactionsSuffix = new Object[1];
      // Decodes a one-character input; at length one decode applies only the odd-length step and
      // the final XOR, so the pair logic is skipped.
      decode((byte) 61, 1, transactionsSuffix, decodedTransactionsSuffix);
      String transactionsPrefix = transactionsBuilder.append(((String) decodedTransactionsSuffix[0]).intern()).toString();
      // The amount label is the formatted value, the separator, then the currency, so the currency
      // follows the number.
      String formattedValue = AmountFormatter.format(value);
      String percentString = percent != null ? percent.toString() : null;
      transactionsLabel = new StringBuilder().append(transactionsPrefix)
          .append(transactionsText.getResources()
          .getString(ro.fenbeto.pay.R.string.pfm_statistics_transactions)).toString();
      StringBuilder valueBuilder = new StringBuilder().append(formattedValue);
      char[] valueSuffix = {'\u35f7'};
      Object[] decodedValueSuffix = new Object[1];
      decode((byte) 61, 1, valueSuffix, decodedValueSuffix);
      String valuePrefix = valueBuilder.append(((String) decodedValueSuffix[0]).intern()).toString();
      StringBuilder percentBuilder = new StringBuilder().append(percentString);
      char[] percentSuffix = {'\u35f7'};
      Object[] decodedPercentSuffix = new Object[1];
      decode((byte) 61, 1, percentSuffix, decodedPercentSuffix);
      String percentPrefix = percentBuilder.append(((String) decodedPercentSuffix[0]).intern()).toString();
      // Currency is appended directly; a null currency likewise becomes the text null.
      amountWithCurrency = new StringBuilder().append(valuePrefix).append(currency).toString();
      percentWithSign = new StringBuilder().append(percentPrefix)
          .append(percentText.getResources().getString(ro.fenbeto.pay.R.string.percent_sign)).toString();
    } else {
      iconUrl = null;
      percentWithSign = null;
      name = null;
      transactionsLabel = null;
      color = 0;
    }
    // Uses the same mask as the computation above, so views are touched only when the values were
    // actually recomputed.
    if (modelFlags != 0L) {
      dependencies.adR_(amountText, amountWithCurrency);
      ImageBindingAdapters.loadImageIntoView(categoryIcon, iconUrl, null, false, false, false, null);
      // Tinting runs after the image load call, using the model color, or 0 when the model is
      // null.
      ImageBindingAdapters.tintAndSetDrawable(categoryIcon, null, color);
      dependencies.adR_(nameText, name);
      dependencies.adR_(percentText, percentWithSign);
      dependencies.adR_(transactionsText, transactionsLabel);
    }
    // Only the full-rebind bit installs the listener; later model or handler changes reuse the
    // listener already set.
    if ((4L & flags) != 0L) {
      rootLayout.setOnClickListener(clickCallback);
    }
  }

  // Decodes an obfuscated string with a pair-substitution table whose characters and width are resolved reflectively.
  private static void decode(byte offset, int length, char[] input, Object[] out) {
    // Every failure, including the unwrapped cause of a reflective call, ends in sneakyThrow, so
    // callers see it unchecked.
    try {
      CipherState state = new CipherState();
      char[] table = cipherTable;
      Throwable failure;
      decoding: {
        char[] decodedTable;
        Exception rethrown;
        // Converts each encoded table entry through the cached reflective char-to-char method
        // before use; a null table is passed through unchanged.
        if (table != null) {
          int tableLength = table.length;
          decodedTable = new char[tableLength];
          int position = 0;
          while (true) {
            switch (position < tableLength ? 98 : 67) {
              case 67:
                break;
              default:
                {
                  char encodedChar = table[position];
                  char decodedChar;
                  try {
                    Object[] arguments = {(int) encodedChar};
                    // Keyed lookup in a shared cache, so the class loading and name building
                    // happen only on the first miss for this key.
                    Object cached = ReflectionHelper.methodCache.get(592732776);
                    if (cached == null) {
                      Class type = (Class) ReflectionHelper.loadClass('\ud32b', 419, 37);
                      byte nameLength = (byte) (nameBytes[3] - 1);
                      byte nameStart = (byte) nameLength;
                      Object[] methodName = new Object[1];
                      buildName(nameLength, nameStart, (byte) (nameStart | 0x35), methodName);
                      cached = type.getMethod((String) methodName[0], int.class);
                      ReflectionHelper.methodCache.put(592732776, cached);
                    }
                    decodedChar = (Character) ((Method) cached).invoke(null, arguments);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                  }
                  decodedTable[position] = decodedChar;
                  position++;
                  continue;
                }
            }
            break;
          }
        } else {
          try {
            decodedTable = table;
          } catch (Exception thrown) {
            rethrown = thrown;
            throw rethrown;
          }
        }
        char width;
        char[] result;
        int odd;
        try {
          // The width goes through the same reflective conversion as the table entries and serves
          // as the row length in index = row * width + column.
          char encodedWidth = cipherWidth;
          try {
            Object[] arguments = {(int) encodedWidth};
            Object cached = ReflectionHelper.methodCache.get(592732776);
            if (cached == null) {
              Class type = (Class) ReflectionHelper.loadClass('\ud32b', 419, 37);
              byte nameLength = (byte) (nameBytes[3] - 1);
              byte nameStart = (byte) nameLength;
              Object[] methodName = new Object[1];
              buildName(nameLength, nameStart, (byte) (nameStart | 0x35), methodName);
              cached = type.getMethod((String) methodName[0], int.class);
              ReflectionHelper.methodCache.put(592732776, cached);
            }
            width = (Character) ((Method) cached).invoke(null, arguments);
          } catch (Throwable thrown) {
            // Reflective invoke wraps exceptions, so the underlying cause is rethrown when one
            // exists.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          result = new char[length];
          odd = length % 2;
        } catch (Exception thrown) {
          rethrown = thrown;
          throw rethrown;
        }
        // For odd lengths the last character is decoded alone by subtracting offset, and length is
        // reduced so the pair loop sees an even count.
        if (odd != 0) {
          length--;
          result[length] = (char) (input[length] - offset);
        }
        switch (length > 1 ? 52 : 23) {
          case 52:
            {
              int counter = decodeToggle + 7;
              decodeCounter = counter % 128;
              if (counter % 2 != 0) {
              }
              try {
                state.index = 0;
              } catch (Exception thrown) {
                throw thrown;
              }
              // Walks the input two characters at a time; state carries the pair, their rows and
              // columns between the reflective helpers.
              while (state.index < length) {
                int loopCounter = decodeCounter + 9;
                decodeToggle = loopCounter % 128;
                pair: {
                  samePair: {
                    if (loopCounter % 2 == 0) {
                      state.charA = input[state.index];
                      state.charB = input[state.index % 0];
                      // Equal pairs skip table lookup; each character is just shifted down by
                      // offset.
                      if (state.charA == state.charB) {
                        break samePair;
                      }
                    } else {
                      state.charA = input[state.index];
                      state.charB = input[state.index + 1];
                      if (state.charA == state.charB) {
                        break samePair;
                      }
                    }
                    int column;
                    try {
                      Object[] arguments = new Object[13];
                      arguments[12] = state;
                      arguments[11] = (int) width;
                      arguments[10] = state;
                      arguments[9] = state;
                      arguments[8] = (int) width;
                      arguments[7] = state;
                      arguments[6] = state;
                      arguments[5] = (int) width;
                      arguments[4] = state;
                      arguments[3] = state;
                      arguments[2] = (int) width;
                      arguments[1] = state;
                      arguments[0] = state;
                      Object cached = ReflectionHelper.methodCache.get(-40273166);
                      if (cached == null) {
                        Class type = (Class) ReflectionHelper.loadClass('\ue776', 1352, 16);
                        byte nameLength = (byte) (nameBytes[3] - 1);
                        byte nameStart = (byte) nameLength;
                        Object[] methodName = new Object[1];
                        buildName(nameLength, nameStart, (byte) nameStart, methodName);
                        cached = type.getMethod((String) methodName[0], Object.class, Object.class, int.class,
                            Object.class, Object.class, int.class, Object.class,
                            Object.class, int.class, Object.class, Object.class, int.class,
                            Object.class);
                        ReflectionHelper.methodCache.put(-40273166, cached);
                      }
                      // The reflective helper fills the rows and columns in state and returns a
                      // column that is compared with the first character's column.
                      column = (Integer) ((Method) cached).invoke(null, arguments);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break decoding;
                    }
                    // Same-column case: the first index comes from another reflective helper, the
                    // second from rowB and the first character's column.
                    if (column == state.posA) {
                      int firstIndex;
                      try {
                        Object[] arguments = new Object[11];
                        arguments[10] = state;
                        arguments[9] = (int) width;
                        arguments[8] = state;
                        arguments[7] = (int) width;
                        arguments[6] = (int) width;
                        arguments[5] = state;
                        arguments[4] = state;
                        arguments[3] = (int) width;
                        arguments[2] = (int) width;
                        arguments[1] = state;
                        arguments[0] = state;
                        Object cached = ReflectionHelper.methodCache.get(2034981593);
                        if (cached == null) {
                          Class type = (Class) ReflectionHelper.loadClass('\0', 147, 14);
                          byte nameLength = (byte) (nameBytes[3] - 1);
                          byte nameStart = (byte) nameLength;
                          Object[] methodName = new Object[1];
                          buildName(nameLength, nameStart, (byte) (nameStart + 2), methodName);
                          cached = type.getMethod((String) methodName[0], Object.class, Object.class,
                              int.class, int.class, Object.class, Object.class, int.class,
                              int.class, Object.class, int.class, Object.class);
                          ReflectionHelper.methodCache.put(2034981593, cached);
                        }
                        firstIndex = (Integer) ((Method) cached).invoke(null, arguments);
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                      }
                      int secondIndex = state.rowB * width + state.posA;
                      result[state.index] = decodedTable[firstIndex];
                      result[state.index + 1] = decodedTable[secondIndex];
                      break pair;
                    }
                    // Different rows use a rectangle swap; same row shifts both columns one step
                    // left.
                    switch (state.rowA == state.rowB ? 18 : 96) {
                      case 96:
                        {
                          // Each output takes its own row and its own column, so the result
                          // depends only on the fetched state values.
                          int firstIndex = state.rowA * width + state.posA;
                          int secondIndex = state.rowB * width + state.posB;
                          result[state.index] = decodedTable[firstIndex];
                          result[state.index + 1] = decodedTable[secondIndex];
                          break;
                        }
                      default:
                        {
                          // Adding width - 1 before the modulus keeps the column non-negative;
                          // with width 5 and column 0, (0 + 4) % 5 = 4 wraps to the last column.
                          state.posB = (state.posB + width - 1) % width;
                          state.posA = (state.posA + width - 1) % width;
                          int firstIndex = state.rowA * width + state.posB;
                          int secondIndex = state.rowB * width + state.posA;
                          result[state.index] = decodedTable[firstIndex];
                          result[state.index + 1] = decodedTable[secondIndex];
                          break;
                        }
                    }
                    break pair;
                  }
                  int position;
                  char first;
                  try {
                    position = state.index;
                    first = state.charA;
                  } catch (Exception thrown) {
                    rethrown = thrown;
                    throw rethrown;
                  }
                  // Equal-pair characters are offset-shifted without using the table.
                  result[position] = (char) (first - offset);
                  result[state.index + 1] = (char) (state.charB - offset);
                }
                state.index += 2;
              }
              break;
            }
          default:
            break;
        }
        // Every output character, including the odd tail, is XORed with 0x359a as the final step.
        for (int position = 0; position < result.length; position++) {
          result[position] ^= 0x359a;
        }
        // The result goes back through the one-element array because the method returns nothing.
        out[0] = new String(result);
        return;
      }
      // Reached only from the labeled breaks after a reflective failure.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void onBindingClick(int sourceId) {
    int counter = bindCounter + 49;
    bindToggle = counter % 128;
    if (counter % 2 == 0) {
    }
    // Reads the model and handler at click time, so the latest setter values are used even if
    // write() has not run since.
    StatisticsCategoryModel model = viewModel;
    StatisticsCategoryAdapter.OnCategoryClickListener handler = this.handler;
    // A null handler makes the click a no-op; a null model is still passed on when a handler
    // exists.
    switch (handler != null ? 88 : 38) {
      case 88:
        {
          int nextCounter = bindToggle + 95;
          bindCounter = nextCounter % 128;
          if (nextCounter % 2 != 0) {
          }
          handler.onCategoryClick(model);
          break;
        }
      default:
        break;
    }
  }

  static void initCipher() {
    // Encoded table and width only; decode converts both before use.
    cipherTable = new char[]{'\u610e'};
    cipherWidth = '\u54b5';
  }

  @Override
  public boolean write(int localFieldId, Object object, int fieldId) {
    int counter = bindCounter + 11;
    bindToggle = counter % 128;
    switch (counter % 2 == 0 ? 0 : 1) {
      default:
        {
          int nextCounter = bindToggle + 85;
          bindCounter = nextCounter % 128;
          if (nextCounter % 2 != 0) {
          }
          return false;
        }
    }
  }

  // Builds a method name from the byte table used for reflective lookups.
  private static void buildName(byte lengthKey, byte startKey, byte valueKey, Object[] out) {
    // The first byte is valueKey + 65, and each later byte adds the next nameBytes entry to the
    // running value.
    int value = valueKey + 65;
    // Length grows as lengthKey goes more negative; for example a lengthKey of -2 gives 1 + 8 = 9
    // bytes.
    int length = 1 - lengthKey * 4;
    byte[] source = nameBytes;
    // The read position starts at 3 - startKey * 2 and is incremented before each delta is read.
    int position = 3 - startKey * 2;
    byte[] name = new byte[length];
    int written;
    if (source == null) {
      value = length + value;
      written = 0;
    } else {
      written = 0;
    }
    while (true) {
      int next = written + 1;
      position++;
      name[written] = (byte) value;
      if (next == length) {
        // The high-byte constructor with 0 maps each byte to a char in the range 0 to 255.
        out[0] = new String(name, 0);
        return;
      }
      value += source[position];
      written = next;
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to a generic Throwable type lets checked exceptions escape without a
    // throws clause; callers write throw sneakyThrow(...) so the compiler treats the path as
    // ending there.
    throw (T) thrown;
  }

}
