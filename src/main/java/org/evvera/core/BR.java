package org.evvera.core;

/**
 * Binding variable ids, as DataBinderMapperImpl.InnerBrLookup lists them; 0 is "_all".
 */
public class BR {
  /**
   * _all (0) stands for a change to every field of a binding at once.
   */
  public static final int _all = 0;

  public static final int hasBiometric = 1;

  public static final int hasBiometricSecret = 2;

  public static final int model = 3;

  public static final int viewModel = 4;
}
