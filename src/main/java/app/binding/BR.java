/*
 * Declares the only binding-variable id, _all, numbered 0.
 */
package app.binding;

public class BR {
  public static final int _all = 0;
}
