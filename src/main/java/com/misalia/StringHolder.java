/*
 * Mutable box holding one String in its public value field, set by the constructor.
 */
package com.misalia;

public final class StringHolder {
   public String value;

   public StringHolder(String value) {
      this.value = value;
   }
}
