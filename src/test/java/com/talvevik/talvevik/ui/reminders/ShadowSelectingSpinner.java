package com.talvevik.talvevik.ui.reminders;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;

/**
 * Robolectric's spinner calls its OnItemSelectedListener on every setSelection; Android calls it
 * only when the selection changes. The schedule screens set the selection again from inside that
 * listener, which Android tolerates and Robolectric's shadow turns into endless recursion.
 */
@Implements(AbsSpinner.class)
public class ShadowSelectingSpinner extends ShadowAbsSpinner {
  @RealObject private AbsSpinner realSpinner;
  private int selected = -1;

  @Implementation
  @Override
  protected void setSelection(int position) {
    int current = selected >= 0 ? selected : realSpinner.getSelectedItemPosition();
    if (position == current) return;
    selected = position;
    super.setSelection(position);
  }
}
