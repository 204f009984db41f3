/*
 * Declares a final class holding one static method with an empty body.
 */
package io.dcloud.p;

public final class d5$$ExternalSyntheticApiModelOutline0 {

  public static void m() {}

}
