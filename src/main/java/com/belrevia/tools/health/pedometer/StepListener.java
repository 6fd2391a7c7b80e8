/*
 * Callback receiving each step event with a long timeNs value.
 */
package com.belrevia.tools.health.pedometer;

public interface StepListener {

    void step(long timeNs);
}
