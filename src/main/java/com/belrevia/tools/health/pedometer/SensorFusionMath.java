package com.belrevia.tools.health.pedometer;

public class SensorFusionMath {

    /*
    Empty private constructor
     */
    private SensorFusionMath() {
    }

    /*
    Vector cross product
     */
    public static float[] cross(float[] x, float[] y) {
        // Result is x × y, e.g. {1,0,0}×{0,1,0} = {0,0,1}; swapping arguments negates it.
        float[] crossMatrix = new float[3];

        crossMatrix[0] = x[1] * y[2] - y[1] * x[2];
        crossMatrix[1] = x[2] * y[0] - y[2] * x[0];
        crossMatrix[2] = x[0] * y[1] - y[0] * x[1];

        return crossMatrix;
    }

    /*
    Vector Dot Product of two 3-component vectors
     */
    public static float dot(float[] x, float[] y) {

        // Reads only indices 0-2; extra elements are ignored, and shorter arrays throw.
        return x[0] * y[0] + x[1] * y[1] + x[2] * y[2];
    }

    /*
    Calculates the L2 norm of a vector
     */
    public static float norm(float[] x) {

        // Any length is accepted; an empty array gives 0.
        float norm = 0;

        for (float v : x) {

            norm += v * v;
        }

        return (float) Math.sqrt(norm);
    }

    /*
    normalize a vector
     */
    public static float[] normalize(float[] x) {

        float[] normalizedVector = new float[x.length];
        // A zero vector has norm 0, so each component becomes NaN (0/0).
        float norm = norm(x);

        for (int i = 0; i < x.length; i++) {

            normalizedVector[i] = x[i] / norm;
        }
        return normalizedVector;
    }

    /*
    Calculates sum of a vector
     */
    public static float sum(float[] x) {

        float sum = 0;

        for (float v : x) {

            sum = sum + v;
        }

        return sum;
    }
}
