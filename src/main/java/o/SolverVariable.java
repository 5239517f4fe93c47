/*
 * Represents one variable of a linear equation solver and records each EquationRow that references
 * it. When the variable is resolved or cleared, those rows can then be rewritten. Rows are kept in
 * a growable array without duplicates. setFinalValue and clearRows push a substitution into each
 * referencing row and then forget the rows, while reset returns the object to a blank state for
 * reuse. Variables are ordered by id.
 */
package o;

import java.util.Arrays;
import java.util.HashSet;

public final class SolverVariable implements Comparable
{
    private static int nextId = 1;
    private String name;
    public boolean added;
    public float computedValue;
    int definitionId;
    public int groupIndex;
    public int id;
    public boolean isResolved;
    boolean isWaiting;
    int lastRowIndex;
    EquationRow[] rowReferences;
    int rowCount;
    HashSet<EquationRow> rowsSet;
    float strengthAccumulator;
    public int usageInRowCount;
    float[] vectorA;
    float[] vectorB;
    Type type;
    
    @Override
    public int compareTo(final Object o) {
        return this.compare((SolverVariable)o);
    }
    
    public SolverVariable(final Type type) {
        this.id = -1;
        this.definitionId = -1;
        this.usageInRowCount = 0;
        this.isResolved = false;
        this.vectorA = new float[9];
        this.vectorB = new float[9];
        this.rowReferences = new EquationRow[16];
        this.rowCount = 0;
        this.groupIndex = 0;
        this.isWaiting = false;
        this.lastRowIndex = -1;
        this.strengthAccumulator = 0.0f;
        this.rowsSet = null;
        this.type = type;
    }
    
    /**
     * Rows are compared by identity, so each is stored once; when the array is full it doubles, so
     * a 17th distinct row grows it from 16 to 32 slots.
     */
    public final void addRow(final EquationRow row) {
        for (int i = 0; i < this.rowCount; ++i) {
            if (this.rowReferences[i] == row) {
                return;
            }
        }
        if (this.rowCount >= this.rowReferences.length) {
            this.rowReferences = Arrays.copyOf(this.rowReferences, this.rowReferences.length * 2);
        }
        this.rowReferences[this.rowCount] = row;
        ++this.rowCount;
    }
    
    /**
     * Later entries shift left to keep their order, and only the first rowCount slots are ever
     * read, so the stale last slot does no harm; a row that is absent changes nothing.
     */
    public final void removeRow(final EquationRow row) {
        final int rowCount = this.rowCount;
        for (int i = 0; i < rowCount; ++i) {
            if (this.rowReferences[i] == row) {
                int n;
                for (int j = i; j < rowCount - 1; j = n) {
                    final EquationRow[] rowReferences = this.rowReferences;
                    n = j + 1;
                    rowReferences[j] = rowReferences[n];
                }
                --this.rowCount;
                break;
            }
        }
    }
    
    /**
     * Each referencing row substitutes the given row into itself, and then the list is emptied, so
     * later calls start with no references.
     */
    public final void clearRows(final CustomVersionedParcelable system, final EquationRow row) {
        for (int rowCount = this.rowCount, i = 0; i < rowCount; ++i) {
            this.rowReferences[i].substituteRow(system, row, false);
        }
        this.rowCount = 0;
    }
    
    /**
     * Marks the variable as solved with computedValue, asks each referencing row to substitute it,
     * then drops all references.
     */
    public void setFinalValue(final CustomVersionedParcelable system, final float computedValue) {
        this.computedValue = computedValue;
        this.isResolved = true;
        this.isWaiting = false;
        this.lastRowIndex = -1;
        this.strengthAccumulator = 0.0f;
        final int rowCount = this.rowCount;
        this.definitionId = -1;
        for (int i = 0; i < rowCount; ++i) {
            this.rowReferences[i].substituteVariable(system, this, false);
        }
        this.rowCount = 0;
    }
    
    public void reset() {
        this.name = null;
        this.type = Type.UNKNOWN;
        this.usageInRowCount = 0;
        this.id = -1;
        this.definitionId = -1;
        this.computedValue = 0.0f;
        this.isResolved = false;
        this.isWaiting = false;
        this.lastRowIndex = -1;
        this.strengthAccumulator = 0.0f;
        // Row slots are nulled so the reused object keeps no old rows reachable.
        for (int rowCount = this.rowCount, i = 0; i < rowCount; ++i) {
            this.rowReferences[i] = null;
        }
        this.rowCount = 0;
        this.groupIndex = 0;
        this.added = false;
        Arrays.fill(this.vectorB, 0.0f);
    }
    
    /**
     * Orders by the difference of ids: a variable with id 3 sorts before one with id 7 because 3 -
     * 7 is negative.
     */
    public int compare(final SolverVariable solverVariable) {
        return this.id - solverVariable.id;
    }
    
    @Override
    public String toString() {
        // The text is only the id, so id 5 prints as "5".
        final String name = this.name;
        final StringBuilder sb = new StringBuilder("");
        sb.append(this.id);
        return sb.toString();
    }
    
    public void setType(final Type type) {
        this.type = type;
    }
    
    static void incrementCounter() {
        ++SolverVariable.nextId;
    }
    
    public enum Type
    {
        UNRESTRICTED, 
        CONSTANT, 
        SLACK, 
        ERROR, 
        UNKNOWN;
    }
}
