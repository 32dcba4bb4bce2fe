/*
 * Mutable box holding one int in its public value field.
 */
package com.misalia;

public final class IntHolderOne {
   public int value;

   public IntHolderOne(int value) {
      this.value = value;
   }
}
