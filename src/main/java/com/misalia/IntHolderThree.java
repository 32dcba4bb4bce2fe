/*
 * Mutable holder for a single int, set by the constructor.
 */
package com.misalia;

public final class IntHolderThree {
   public int value;

   public IntHolderThree(int value) {
      this.value = value;
   }
}
