/*
 * Small conversion helpers: grouped number formatting, dimension conversion through the system
 * display metrics, and mapping a ProfileLink to a small index through a lookup table built from
 * enum ordinals.
 */
package com.briberel.briberel.supporting;

import android.content.res.Resources;
import android.util.TypedValue;

import com.briberel.briberel.viewmodels.profile.ProfileLink;

import java.text.DecimalFormat;

public final class ConverterKt {
  public static final String toDecimal(int value) {
    // Groups digits in threes with the default locale's symbols, e.g. 1234567 gives 1,234,567
    // where the separator is a comma.
    return (new DecimalFormat("#,###")).format(Integer.valueOf(value)).toString();
  }

  public static final float getDp2Px(float value) {
    return TypedValue.applyDimension(1, value, Resources.getSystem().getDisplayMetrics());
  }

  public static final float getSp2Px(float value) {
    return TypedValue.applyDimension(2, value, Resources.getSystem().getDisplayMetrics());
  }

  public static final int convert(ProfileLink link) {
    if (link != null) {
      // Looks up the link's ordinal in the table to get a branch number from 1 to 3, or 0 for an
      // unlisted constant.
      int index = WhenMappings.$EnumSwitchMapping$0[link.ordinal()];
      // PremiumNoAds maps to 0, PremiumDownloadFeature to 1 and UpgradeToPremium to 2; null and
      // every other constant also give 0.
      if (index == 1) {
        return 0;
      }

      if (index == 2) {
        return 1;
      }

      if (index == 3) {
        return 2;
      }
    }

    return 0;
  }


  public static final class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
      // Slots for constants not listed stay 0, which matches no branch in convert.
      int[] mapping = new int[ProfileLink.values().length];
      try {
        mapping[ProfileLink.PremiumNoAds.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
        mapping[ProfileLink.PremiumDownloadFeature.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
        mapping[ProfileLink.UpgradeToPremium.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
    }
  }
}
