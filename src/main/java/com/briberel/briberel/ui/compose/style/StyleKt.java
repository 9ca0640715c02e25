package com.briberel.briberel.ui.compose.style;

import a2.d0_2;

import com.briberel.briberel.R;
import com.briberel.briberel.supporting.AppHelper;

import f2.s_2;
import f2.v_2;

import support.DrawableResourceIds;

import uj.c_2;

/**
 * Shared text styles for the compose screens, built once when the class loads.
 */
public final class StyleKt {
    /**
     * Every font family is built the same way; only the font resource differs.
     */
    private static final s_2 RobotoBold = DrawableResourceIds.FontFamily(c_2.a(R.font.roboto_bold, null, 0, 14));
    private static final s_2 RobotoRegular = DrawableResourceIds.FontFamily(c_2.a(R.font.roboto_regular, null, 0, 14));
    private static final s_2 SharpGroteskBold18 = DrawableResourceIds.FontFamily(c_2.a(R.font.sharp_grotesk_bold_18, null, 0, 14));
    private static final s_2 SharpGroteskBold25 = DrawableResourceIds.FontFamily(c_2.a(R.font.sharp_grotesk_bold_25, null, 0, 14));
    /**
     * The tablet check runs only once, when the class loads, so size 38 or 35 is fixed for the
     * life of the process.
     */
    private static final d0_2 NewBribeRelMainTitle = new d0_2(AppHelper.Companion.isDeviceTablet() ? xj.c_2.M(38) : xj.c_2.M(35), (v_2) RobotoBold, 16777181);
    private static final d0_2 NewBribeRelMainRegularTitle = new d0_2(AppHelper.Companion.isDeviceTablet() ? xj.c_2.M(38) : xj.c_2.M(35), (v_2) RobotoRegular, 16777181);
    /**
     * The same 16777181 argument is passed to every style here, so changing it in one place should
     * be matched in the others.
     */
    private static final d0_2 NewBribeRelSubTitleBold = new d0_2(xj.c_2.M(22), (v_2) RobotoBold, 16777181);
    private static final d0_2 NewBribeRelSubTitle = new d0_2(xj.c_2.M(22), (v_2) RobotoRegular, 16777181);
    private static final d0_2 NewBribeRelBodyBold = new d0_2(xj.c_2.M(17), (v_2) RobotoBold, 16777181);
    private static final d0_2 NewBribeRelBody = new d0_2(xj.c_2.M(17), (v_2) RobotoRegular, 16777181);
    private static final d0_2 NewBribeRelSmallBody = new d0_2(xj.c_2.M(12), (v_2) RobotoRegular, 16777181);
    /**
     * This style and NewBribeRelButton3 are built from the same arguments, so they look the same.
     */
    private static final d0_2 NewBribeRelButton = new d0_2(xj.c_2.M(24), (v_2) SharpGroteskBold25, 16777181);
    private static final d0_2 NewBribeRelButton2 = new d0_2(xj.c_2.M(24), (v_2) SharpGroteskBold18, 16777181);
    private static final d0_2 NewBribeRelButton3 = new d0_2(xj.c_2.M(24), (v_2) SharpGroteskBold25, 16777181);
    /**
     * Size 60 is the largest of these styles.
     */
    private static final d0_2 LargeText = new d0_2(xj.c_2.M(60), (v_2) SharpGroteskBold18, 16777181);

    public static final d0_2 getNewBribeRelMainTitle() {
        return NewBribeRelMainTitle;
    }

    public static final d0_2 getNewBribeRelSubTitleBold() {
        return NewBribeRelSubTitleBold;
    }

    public static final d0_2 getNewBribeRelSubTitle() {
        return NewBribeRelSubTitle;
    }

    public static final d0_2 getNewBribeRelBodyBold() {
        return NewBribeRelBodyBold;
    }

    public static final d0_2 getNewBribeRelBody() {
        return NewBribeRelBody;
    }

    public static final d0_2 getNewBribeRelButton() {
        return NewBribeRelButton;
    }

    public static final d0_2 getNewBribeRelButton2() {
        return NewBribeRelButton2;
    }

    public static final d0_2 getLargeText() {
        return LargeText;
    }

    public static final d0_2 getNewBribeRelMainRegularTitle() {
        return NewBribeRelMainRegularTitle;
    }

    public static final d0_2 getNewBribeRelSmallBody() {
        return NewBribeRelSmallBody;
    }

    public static final d0_2 getNewBribeRelButton3() {
        return NewBribeRelButton3;
    }
}
