/*
 * Empty final class declaring no fields or methods.
 */
package com.misalia;

public final class ReservedStub {
}
