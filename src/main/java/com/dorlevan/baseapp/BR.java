package com.dorlevan.baseapp;

/**
 * Ids of the binding variables, as the binding classes pass them to setVariable and
 * notifyPropertyChanged.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int model = 2;

  public static final int item = 3;

  public static final int adEnabled = 4;
}
