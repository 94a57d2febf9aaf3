package com.belvaria.app;

import android.app.Activity;
import android.os.Bundle;

import unnamed.SettingsFragment;

/**
 * Hosts SettingsFragment, which VPActivity's settings item shows.
 */
public class SettingsActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
  }
}
