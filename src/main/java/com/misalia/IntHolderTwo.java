/*
 * Mutable box for one int, kept in the public value field.
 */
package com.misalia;

public final class IntHolderTwo {
   public int value;

   public IntHolderTwo(int value) {
      this.value = value;
   }
}
