package com.weldeto.laika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeto.laika.R;

public final class FragmentUnsupportedDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView unsuportedTv;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private FragmentUnsupportedDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconIv, @NonNull TextView unsuportedTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.unsuportedTv = unsuportedTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnsupportedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnsupportedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unsupported_device, parent, false);
    if (attachToParent) {
      // The root is added here rather than inside inflate, so attachToParent true needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnsupportedDeviceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that lookup's id. If both views are absent,
    // icon_iv is named because it is checked first.
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.unsuported_tv;
      TextView unsuportedTv = ViewBindings.findChildViewById(rootView, id);
      if (unsuportedTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentUnsupportedDeviceBinding((ConstraintLayout) rootView, iconIv, unsuportedTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
