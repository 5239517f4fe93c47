package app;

import android.view.View;

/** Computes the matrix that maps a view's local coordinates to its window's, into a 4x4 column-major array. */
interface MatrixToWindowCalculator {
    void calculate(View view, float[] values);
}
