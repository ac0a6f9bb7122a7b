/*
 * Holds static helpers and constant tables: arrays of attribute resource ids, four prebuilt shared
 * objects, and small functions for view-model creation extras, finding a bottom-sheet behavior
 * above a view, reshaping lists, packing two ints into one long, matching destination ids and
 * choosing a footer string. Every field is static final and set once when the class is
 * initialized. The helpers work independently, except that l builds its one-element result through
 * i and c calls itself on each parent in turn. Longs built by f or g are read back with h, which
 * returns the low half. Through its single instance u, the class also implements f2_2 and yb.j_2
 * with bodies that read no instance state.
 */
package androidx.lifecycle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import b8.f2_2;
import b8.h2_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import i7.id2;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import s7.c3_2;

import u7.ka_2;

import v7.i2_2;
import v7.j2_2;

/**
 * The class has no instance fields, so a() and d() depend only on static state and on what they
 * create, and every instance behaves the same.
 */
public class n0_2 implements f2_2, yb.j_2 {

    /**
     * Shared instance for callers that need an f2_2 or a yb.j_2 object; because instances carry no
     * state, one object can serve all of them.
     */
    public static final n0_2 u = new n0_2();
    /**
     * Zero-length array kept as a constant. It has no elements that could be changed, so the same
     * object can be handed to any caller instead of allocating a new empty array each time.
     */
    public static final ie.d_2[] v = new ie.d_2[0];
    /**
     * Attribute resource ids that mix platform ids with ids from two other resource classes; most
     * arrays below follow the same layout. Position matters to any code that reads values by
     * index: here index 0 is the platform background and index 7 is statusBarForeground. Inserting
     * or reordering entries moves every later index. After the platform ids, the remaining names
     * in this array run in alphabetical order.
     */
    public static final int[] w = {android.R.attr.background, android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster, com.appsflyer.R.attr.elevation,
            com.talnotec.increase.height.heightincrease.R.attr.expanded,
            com.talnotec.increase.height.heightincrease.R.attr.liftOnScroll,
            com.talnotec.increase.height.heightincrease.R.attr.liftOnScrollTargetViewId,
            com.talnotec.increase.height.heightincrease.R.attr.statusBarForeground};
    /**
     * Three scroll-related ids at indices 0 to 2, in alphabetical order by name.
     */
    public static final int[] x = {
            com.talnotec.increase.height.heightincrease.R.attr.layout_scrollEffect,
            com.talnotec.increase.height.heightincrease.R.attr.layout_scrollFlags,
            com.talnotec.increase.height.heightincrease.R.attr.layout_scrollInterpolator};
    /**
     * Twelve badge-related ids from backgroundColor at index 0 to verticalOffsetWithText at index
     * 11. They are in alphabetical order by name, so a new entry placed by name shifts every id
     * after it.
     */
    public static final int[] y = {com.talnotec.increase.height.heightincrease.R.attr.backgroundColor,
            com.talnotec.increase.height.heightincrease.R.attr.badgeGravity,
            com.talnotec.increase.height.heightincrease.R.attr.badgeRadius,
            com.talnotec.increase.height.heightincrease.R.attr.badgeTextColor,
            com.talnotec.increase.height.heightincrease.R.attr.badgeWidePadding,
            com.talnotec.increase.height.heightincrease.R.attr.badgeWithTextRadius,
            com.talnotec.increase.height.heightincrease.R.attr.horizontalOffset,
            com.talnotec.increase.height.heightincrease.R.attr.horizontalOffsetWithText,
            com.talnotec.increase.height.heightincrease.R.attr.maxCharacterCount,
            com.talnotec.increase.height.heightincrease.R.attr.number,
            com.talnotec.increase.height.heightincrease.R.attr.verticalOffset,
            com.talnotec.increase.height.heightincrease.R.attr.verticalOffsetWithText};
    /**
     * The platform indeterminate id comes first at index 0. The eight app ids follow from index 1,
     * starting with hideAnimationBehavior and ending with trackThickness at index 8.
     */
    public static final int[] z = {android.R.attr.indeterminate,
            com.talnotec.increase.height.heightincrease.R.attr.hideAnimationBehavior,
            com.talnotec.increase.height.heightincrease.R.attr.indicatorColor,
            com.talnotec.increase.height.heightincrease.R.attr.minHideDelay,
            com.talnotec.increase.height.heightincrease.R.attr.showAnimationBehavior,
            com.talnotec.increase.height.heightincrease.R.attr.showDelay,
            com.talnotec.increase.height.heightincrease.R.attr.trackColor,
            com.talnotec.increase.height.heightincrease.R.attr.trackCornerRadius,
            com.talnotec.increase.height.heightincrease.R.attr.trackThickness};
    /**
     * Two entries: the platform minHeight at index 0 and itemHorizontalTranslationEnabled at index
     * 1.
     */
    public static final int[] A = {android.R.attr.minHeight,
            com.talnotec.increase.height.heightincrease.R.attr.itemHorizontalTranslationEnabled};
    /**
     * Three platform ids (maxWidth, maxHeight, elevation) fill indices 0 to 2. They are followed
     * by backgroundTint from another resource class at 3, then the behavior and window-inset
     * attributes, up to shapeAppearanceOverlay at index 21.
     */
    public static final int[] B = {android.R.attr.maxWidth, android.R.attr.maxHeight,
            android.R.attr.elevation, com.appsflyer.R.attr.backgroundTint,
            com.talnotec.increase.height.heightincrease.R.attr.behavior_draggable,
            com.talnotec.increase.height.heightincrease.R.attr.behavior_expandedOffset,
            com.talnotec.increase.height.heightincrease.R.attr.behavior_fitToContents,
            com.talnotec.increase.height.heightincrease.R.attr.behavior_halfExpandedRatio,
            com.talnotec.increase.height.heightincrease.R.attr.behavior_hideable,
            com.talnotec.increase.height.heightincrease.R.attr.behavior_peekHeight,
            com.talnotec.increase.height.heightincrease.R.attr.behavior_saveFlags,
            com.talnotec.increase.height.heightincrease.R.attr.behavior_skipCollapsed,
            com.talnotec.increase.height.heightincrease.R.attr.gestureInsetBottomIgnored,
            com.talnotec.increase.height.heightincrease.R.attr.marginLeftSystemWindowInsets,
            com.talnotec.increase.height.heightincrease.R.attr.marginRightSystemWindowInsets,
            com.talnotec.increase.height.heightincrease.R.attr.marginTopSystemWindowInsets,
            com.talnotec.increase.height.heightincrease.R.attr.paddingBottomSystemWindowInsets,
            com.talnotec.increase.height.heightincrease.R.attr.paddingLeftSystemWindowInsets,
            com.talnotec.increase.height.heightincrease.R.attr.paddingRightSystemWindowInsets,
            com.talnotec.increase.height.heightincrease.R.attr.paddingTopSystemWindowInsets,
            com.talnotec.increase.height.heightincrease.R.attr.shapeAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.shapeAppearanceOverlay};
    /**
     * The first seven entries are platform ids, textAppearance through checkable, so the
     * non-platform ids start at index 7 with checkedIcon. From there, names are alphabetical
     * whichever resource class they come from; closeIcon, for example, sits among the app's own
     * closeIcon ids.
     */
    public static final int[] C = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor,
            android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable,
            com.talnotec.increase.height.heightincrease.R.attr.checkedIcon,
            com.talnotec.increase.height.heightincrease.R.attr.checkedIconEnabled,
            com.talnotec.increase.height.heightincrease.R.attr.checkedIconTint,
            com.talnotec.increase.height.heightincrease.R.attr.checkedIconVisible,
            com.talnotec.increase.height.heightincrease.R.attr.chipBackgroundColor,
            com.talnotec.increase.height.heightincrease.R.attr.chipCornerRadius,
            com.talnotec.increase.height.heightincrease.R.attr.chipEndPadding,
            com.talnotec.increase.height.heightincrease.R.attr.chipIcon,
            com.talnotec.increase.height.heightincrease.R.attr.chipIconEnabled,
            com.talnotec.increase.height.heightincrease.R.attr.chipIconSize,
            com.talnotec.increase.height.heightincrease.R.attr.chipIconTint,
            com.talnotec.increase.height.heightincrease.R.attr.chipIconVisible,
            com.talnotec.increase.height.heightincrease.R.attr.chipMinHeight,
            com.talnotec.increase.height.heightincrease.R.attr.chipMinTouchTargetSize,
            com.talnotec.increase.height.heightincrease.R.attr.chipStartPadding,
            com.talnotec.increase.height.heightincrease.R.attr.chipStrokeColor,
            com.talnotec.increase.height.heightincrease.R.attr.chipStrokeWidth,
            com.talnotec.increase.height.heightincrease.R.attr.chipSurfaceColor,
            com.appsflyer.R.attr.closeIcon,
            com.talnotec.increase.height.heightincrease.R.attr.closeIconEnabled,
            com.talnotec.increase.height.heightincrease.R.attr.closeIconEndPadding,
            com.talnotec.increase.height.heightincrease.R.attr.closeIconSize,
            com.talnotec.increase.height.heightincrease.R.attr.closeIconStartPadding,
            com.talnotec.increase.height.heightincrease.R.attr.closeIconTint,
            com.talnotec.increase.height.heightincrease.R.attr.closeIconVisible,
            com.talnotec.increase.height.heightincrease.R.attr.ensureMinTouchTargetSize,
            com.talnotec.increase.height.heightincrease.R.attr.hideMotionSpec,
            com.talnotec.increase.height.heightincrease.R.attr.iconEndPadding,
            com.talnotec.increase.height.heightincrease.R.attr.iconStartPadding,
            com.talnotec.increase.height.heightincrease.R.attr.rippleColor,
            com.talnotec.increase.height.heightincrease.R.attr.shapeAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.shapeAppearanceOverlay,
            com.talnotec.increase.height.heightincrease.R.attr.showMotionSpec,
            com.talnotec.increase.height.heightincrease.R.attr.textEndPadding,
            com.talnotec.increase.height.heightincrease.R.attr.textStartPadding};
    /**
     * Three circular-indicator ids, direction, inset and size, at indices 0 to 2.
     */
    public static final int[] D = {
            com.talnotec.increase.height.heightincrease.R.attr.indicatorDirectionCircular,
            com.talnotec.increase.height.heightincrease.R.attr.indicatorInset,
            com.talnotec.increase.height.heightincrease.R.attr.indicatorSize};
    /**
     * Two clock-face colour ids: background at index 0, number text at index 1.
     */
    public static final int[] E = {
            com.talnotec.increase.height.heightincrease.R.attr.clockFaceBackgroundColor,
            com.talnotec.increase.height.heightincrease.R.attr.clockNumberTextColor};
    /**
     * Hand colour, circle radius and selector size at indices 0 to 2. The circle radius id appears
     * again as the only entry of b0.
     */
    public static final int[] F = {
            com.talnotec.increase.height.heightincrease.R.attr.clockHandColor,
            com.talnotec.increase.height.heightincrease.R.attr.materialCircleRadius,
            com.talnotec.increase.height.heightincrease.R.attr.selectorSize};
    /**
     * Title, scrim and margin ids in alphabetical order. The title id at index 18 comes from a
     * different resource class than its neighbours, so its position follows the name, not the
     * source.
     */
    public static final int[] G = {
            com.talnotec.increase.height.heightincrease.R.attr.collapsedTitleGravity,
            com.talnotec.increase.height.heightincrease.R.attr.collapsedTitleTextAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.collapsedTitleTextColor,
            com.talnotec.increase.height.heightincrease.R.attr.contentScrim,
            com.talnotec.increase.height.heightincrease.R.attr.expandedTitleGravity,
            com.talnotec.increase.height.heightincrease.R.attr.expandedTitleMargin,
            com.talnotec.increase.height.heightincrease.R.attr.expandedTitleMarginBottom,
            com.talnotec.increase.height.heightincrease.R.attr.expandedTitleMarginEnd,
            com.talnotec.increase.height.heightincrease.R.attr.expandedTitleMarginStart,
            com.talnotec.increase.height.heightincrease.R.attr.expandedTitleMarginTop,
            com.talnotec.increase.height.heightincrease.R.attr.expandedTitleTextAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.expandedTitleTextColor,
            com.talnotec.increase.height.heightincrease.R.attr.extraMultilineHeightEnabled,
            com.talnotec.increase.height.heightincrease.R.attr.forceApplySystemWindowInsetTop,
            com.talnotec.increase.height.heightincrease.R.attr.maxLines,
            com.talnotec.increase.height.heightincrease.R.attr.scrimAnimationDuration,
            com.talnotec.increase.height.heightincrease.R.attr.scrimVisibleHeightTrigger,
            com.talnotec.increase.height.heightincrease.R.attr.statusBarScrim, com.appsflyer.R.attr.title,
            com.talnotec.increase.height.heightincrease.R.attr.titleCollapseMode,
            com.talnotec.increase.height.heightincrease.R.attr.titleEnabled,
            com.talnotec.increase.height.heightincrease.R.attr.titlePositionInterpolator,
            com.talnotec.increase.height.heightincrease.R.attr.titleTextEllipsize,
            com.talnotec.increase.height.heightincrease.R.attr.toolbarId};
    /**
     * Collapse mode at index 0 and parallax multiplier at index 1.
     */
    public static final int[] H = {
            com.talnotec.increase.height.heightincrease.R.attr.layout_collapseMode,
            com.talnotec.increase.height.heightincrease.R.attr.layout_collapseParallaxMultiplier};
    /**
     * Two auto-behavior flags; index 0 holds the same id that makes up all of K.
     */
    public static final int[] I = {
            com.talnotec.increase.height.heightincrease.R.attr.behavior_autoHide,
            com.talnotec.increase.height.heightincrease.R.attr.behavior_autoShrink};
    /**
     * The platform enabled id is at index 0, and the next two tint ids come from another resource
     * class. The elevation id at index 4 also comes from that class, while the other entries are
     * the app's own.
     */
    public static final int[] J = {android.R.attr.enabled,
            com.appsflyer.R.attr.backgroundTint, com.appsflyer.R.attr.backgroundTintMode,
            com.talnotec.increase.height.heightincrease.R.attr.borderWidth, com.appsflyer.R.attr.elevation,
            com.talnotec.increase.height.heightincrease.R.attr.ensureMinTouchTargetSize,
            com.talnotec.increase.height.heightincrease.R.attr.fabCustomSize,
            com.talnotec.increase.height.heightincrease.R.attr.fabSize,
            com.talnotec.increase.height.heightincrease.R.attr.hideMotionSpec,
            com.talnotec.increase.height.heightincrease.R.attr.hoveredFocusedTranslationZ,
            com.talnotec.increase.height.heightincrease.R.attr.maxImageSize,
            com.talnotec.increase.height.heightincrease.R.attr.pressedTranslationZ,
            com.talnotec.increase.height.heightincrease.R.attr.rippleColor,
            com.talnotec.increase.height.heightincrease.R.attr.shapeAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.shapeAppearanceOverlay,
            com.talnotec.increase.height.heightincrease.R.attr.showMotionSpec,
            com.talnotec.increase.height.heightincrease.R.attr.useCompatPadding};
    /**
     * A single entry, the same id as I[0]; it is kept as its own array so that it sits at index 0
     * here.
     */
    public static final int[] K = {
            com.talnotec.increase.height.heightincrease.R.attr.behavior_autoHide};
    /**
     * Two platform foreground ids at indices 0 and 1, then foregroundInsidePadding at index 2.
     */
    public static final int[] L = {android.R.attr.foreground, android.R.attr.foregroundGravity,
            com.talnotec.increase.height.heightincrease.R.attr.foregroundInsidePadding};
    /**
     * Animation type at index 0 and linear direction at index 1.
     */
    public static final int[] M = {
            com.talnotec.increase.height.heightincrease.R.attr.indeterminateAnimationType,
            com.talnotec.increase.height.heightincrease.R.attr.indicatorDirectionLinear};
    /**
     * Four background insets ordered bottom, end, start, top, which is alphabetical rather than
     * clockwise. Code that reads them by position must use this order.
     */
    public static final int[] N = {
            com.talnotec.increase.height.heightincrease.R.attr.backgroundInsetBottom,
            com.talnotec.increase.height.heightincrease.R.attr.backgroundInsetEnd,
            com.talnotec.increase.height.heightincrease.R.attr.backgroundInsetStart,
            com.talnotec.increase.height.heightincrease.R.attr.backgroundInsetTop};
    /**
     * Platform inputType and popupElevation at indices 0 and 1. They are followed by four
     * simpleItem ids in alphabetical order.
     */
    public static final int[] O = {android.R.attr.inputType,
            android.R.attr.popupElevation,
            com.talnotec.increase.height.heightincrease.R.attr.simpleItemLayout,
            com.talnotec.increase.height.heightincrease.R.attr.simpleItemSelectedColor,
            com.talnotec.increase.height.heightincrease.R.attr.simpleItemSelectedRippleColor,
            com.talnotec.increase.height.heightincrease.R.attr.simpleItems};
    /**
     * Six platform ids fill indices 0 to 5, with the insets ordered left, right, top, bottom. From
     * index 6 the names run alphabetically across two resource classes, ending with
     * toggleCheckedStateOnClick.
     */
    public static final int[] P = {android.R.attr.background, android.R.attr.insetLeft,
            android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom,
            android.R.attr.checkable, com.appsflyer.R.attr.backgroundTint,
            com.appsflyer.R.attr.backgroundTintMode,
            com.talnotec.increase.height.heightincrease.R.attr.cornerRadius, com.appsflyer.R.attr.elevation,
            com.appsflyer.R.attr.icon, com.talnotec.increase.height.heightincrease.R.attr.iconGravity,
            com.talnotec.increase.height.heightincrease.R.attr.iconPadding,
            com.talnotec.increase.height.heightincrease.R.attr.iconSize, com.appsflyer.R.attr.iconTint,
            com.appsflyer.R.attr.iconTintMode,
            com.talnotec.increase.height.heightincrease.R.attr.rippleColor,
            com.talnotec.increase.height.heightincrease.R.attr.shapeAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.shapeAppearanceOverlay,
            com.talnotec.increase.height.heightincrease.R.attr.strokeColor,
            com.talnotec.increase.height.heightincrease.R.attr.strokeWidth,
            com.talnotec.increase.height.heightincrease.R.attr.toggleCheckedStateOnClick};
    /**
     * Checked button, selection required and single selection at indices 0 to 2.
     */
    public static final int[] Q = {
            com.talnotec.increase.height.heightincrease.R.attr.checkedButton,
            com.talnotec.increase.height.heightincrease.R.attr.selectionRequired,
            com.talnotec.increase.height.heightincrease.R.attr.singleSelection};
    /**
     * Platform windowFullscreen at index 0, followed by day, range and year style ids in
     * alphabetical order.
     */
    public static final int[] R = {android.R.attr.windowFullscreen,
            com.talnotec.increase.height.heightincrease.R.attr.dayInvalidStyle,
            com.talnotec.increase.height.heightincrease.R.attr.daySelectedStyle,
            com.talnotec.increase.height.heightincrease.R.attr.dayStyle,
            com.talnotec.increase.height.heightincrease.R.attr.dayTodayStyle,
            com.talnotec.increase.height.heightincrease.R.attr.nestedScrollable,
            com.talnotec.increase.height.heightincrease.R.attr.rangeFillColor,
            com.talnotec.increase.height.heightincrease.R.attr.yearSelectedStyle,
            com.talnotec.increase.height.heightincrease.R.attr.yearStyle,
            com.talnotec.increase.height.heightincrease.R.attr.yearTodayStyle};
    /**
     * Four platform inset ids (left, right, top, bottom) at indices 0 to 3, then six item ids from
     * itemFillColor at index 4 to itemTextColor at index 9.
     */
    public static final int[] S = {android.R.attr.insetLeft,
            android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom,
            com.talnotec.increase.height.heightincrease.R.attr.itemFillColor,
            com.talnotec.increase.height.heightincrease.R.attr.itemShapeAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.itemShapeAppearanceOverlay,
            com.talnotec.increase.height.heightincrease.R.attr.itemStrokeColor,
            com.talnotec.increase.height.heightincrease.R.attr.itemStrokeWidth,
            com.talnotec.increase.height.heightincrease.R.attr.itemTextColor};
    /**
     * Platform button at index 0. buttonTint at index 5 and useMaterialThemeColors at index 10 are
     * also the two entries of U, in the same relative order.
     */
    public static final int[] T = {android.R.attr.button,
            com.talnotec.increase.height.heightincrease.R.attr.buttonCompat,
            com.talnotec.increase.height.heightincrease.R.attr.buttonIcon,
            com.talnotec.increase.height.heightincrease.R.attr.buttonIconTint,
            com.talnotec.increase.height.heightincrease.R.attr.buttonIconTintMode,
            com.appsflyer.R.attr.buttonTint,
            com.talnotec.increase.height.heightincrease.R.attr.centerIfNoTextEnabled,
            com.talnotec.increase.height.heightincrease.R.attr.checkedState,
            com.talnotec.increase.height.heightincrease.R.attr.errorAccessibilityLabel,
            com.talnotec.increase.height.heightincrease.R.attr.errorShown,
            com.talnotec.increase.height.heightincrease.R.attr.useMaterialThemeColors};
    /**
     * Two ids that also appear in T; here they sit at indices 0 and 1.
     */
    public static final int[] U = {com.appsflyer.R.attr.buttonTint,
            com.talnotec.increase.height.heightincrease.R.attr.useMaterialThemeColors};
    /**
     * The shape appearance pair that also ends B, C, J, P, a0, f0 and j0, here at indices 0 and 1.
     */
    public static final int[] V = {
            com.talnotec.increase.height.heightincrease.R.attr.shapeAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.shapeAppearanceOverlay};
    /**
     * Differs from X only at index 0 (letterSpacing here, textAppearance there). Index 1 is the
     * platform lineHeight and index 2 the lineHeight from another resource class.
     */
    public static final int[] W = {android.R.attr.letterSpacing,
            android.R.attr.lineHeight, com.appsflyer.R.attr.lineHeight};
    /**
     * Same last two entries as W, so code that uses both arrays can read lineHeight at the same
     * indices 1 and 2 in either one.
     */
    public static final int[] X = {android.R.attr.textAppearance,
            android.R.attr.lineHeight, com.appsflyer.R.attr.lineHeight};
    /**
     * Platform height, width and color at indices 0 to 2, then marginHorizontal and
     * shapeAppearance at 3 and 4.
     */
    public static final int[] Y = {android.R.attr.height, android.R.attr.width, android.R.attr.color,
            com.talnotec.increase.height.heightincrease.R.attr.marginHorizontal,
            com.talnotec.increase.height.heightincrease.R.attr.shapeAppearance};
    /**
     * Two ids from another resource class at indices 0 and 1, then twelve item and label ids
     * ending with menu at index 13, all in alphabetical order.
     */
    public static final int[] Z = {com.appsflyer.R.attr.backgroundTint,
            com.appsflyer.R.attr.elevation,
            com.talnotec.increase.height.heightincrease.R.attr.itemActiveIndicatorStyle,
            com.talnotec.increase.height.heightincrease.R.attr.itemBackground,
            com.talnotec.increase.height.heightincrease.R.attr.itemIconSize,
            com.talnotec.increase.height.heightincrease.R.attr.itemIconTint,
            com.talnotec.increase.height.heightincrease.R.attr.itemPaddingBottom,
            com.talnotec.increase.height.heightincrease.R.attr.itemPaddingTop,
            com.talnotec.increase.height.heightincrease.R.attr.itemRippleColor,
            com.talnotec.increase.height.heightincrease.R.attr.itemTextAppearanceActive,
            com.talnotec.increase.height.heightincrease.R.attr.itemTextAppearanceInactive,
            com.talnotec.increase.height.heightincrease.R.attr.itemTextColor,
            com.talnotec.increase.height.heightincrease.R.attr.labelVisibilityMode,
            com.talnotec.increase.height.heightincrease.R.attr.menu};
    /**
     * Four platform ids (layout_gravity, background, fitsSystemWindows, maxWidth) fill indices 0
     * to 3. The remaining names run alphabetically from bottomInsetScrimEnabled to
     * topInsetScrimEnabled; elevation, from another resource class, sits in its alphabetical
     * place.
     */
    public static final int[] a0 = {android.R.attr.layout_gravity,
            android.R.attr.background, android.R.attr.fitsSystemWindows, android.R.attr.maxWidth,
            com.talnotec.increase.height.heightincrease.R.attr.bottomInsetScrimEnabled,
            com.talnotec.increase.height.heightincrease.R.attr.dividerInsetEnd,
            com.talnotec.increase.height.heightincrease.R.attr.dividerInsetStart,
            com.talnotec.increase.height.heightincrease.R.attr.drawerLayoutCornerSize,
            com.appsflyer.R.attr.elevation,
            com.talnotec.increase.height.heightincrease.R.attr.headerLayout,
            com.talnotec.increase.height.heightincrease.R.attr.itemBackground,
            com.talnotec.increase.height.heightincrease.R.attr.itemHorizontalPadding,
            com.talnotec.increase.height.heightincrease.R.attr.itemIconPadding,
            com.talnotec.increase.height.heightincrease.R.attr.itemIconSize,
            com.talnotec.increase.height.heightincrease.R.attr.itemIconTint,
            com.talnotec.increase.height.heightincrease.R.attr.itemMaxLines,
            com.talnotec.increase.height.heightincrease.R.attr.itemRippleColor,
            com.talnotec.increase.height.heightincrease.R.attr.itemShapeAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.itemShapeAppearanceOverlay,
            com.talnotec.increase.height.heightincrease.R.attr.itemShapeFillColor,
            com.talnotec.increase.height.heightincrease.R.attr.itemShapeInsetBottom,
            com.talnotec.increase.height.heightincrease.R.attr.itemShapeInsetEnd,
            com.talnotec.increase.height.heightincrease.R.attr.itemShapeInsetStart,
            com.talnotec.increase.height.heightincrease.R.attr.itemShapeInsetTop,
            com.talnotec.increase.height.heightincrease.R.attr.itemTextAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.itemTextColor,
            com.talnotec.increase.height.heightincrease.R.attr.itemVerticalPadding,
            com.talnotec.increase.height.heightincrease.R.attr.menu,
            com.talnotec.increase.height.heightincrease.R.attr.shapeAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.shapeAppearanceOverlay,
            com.talnotec.increase.height.heightincrease.R.attr.subheaderColor,
            com.talnotec.increase.height.heightincrease.R.attr.subheaderInsetEnd,
            com.talnotec.increase.height.heightincrease.R.attr.subheaderInsetStart,
            com.talnotec.increase.height.heightincrease.R.attr.subheaderTextAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.topInsetScrimEnabled};
    /**
     * One-element array holding the same circle radius id as F[1], placed at index 0.
     */
    public static final int[] b0 = {
            com.talnotec.increase.height.heightincrease.R.attr.materialCircleRadius};
    /**
     * One-element array for the inset foreground id.
     */
    public static final int[] c0 = {
            com.talnotec.increase.height.heightincrease.R.attr.insetForeground};
    /**
     * One-element array for the overlap-top behavior id.
     */
    public static final int[] d0 = {
            com.talnotec.increase.height.heightincrease.R.attr.behavior_overlapTop};
    /**
     * Corner family ids at indices 0 to 4 and corner size ids at 5 to 9. Within each group the
     * order is general, bottom-left, bottom-right, top-left, top-right.
     */
    public static final int[] e0 = {
            com.talnotec.increase.height.heightincrease.R.attr.cornerFamily,
            com.talnotec.increase.height.heightincrease.R.attr.cornerFamilyBottomLeft,
            com.talnotec.increase.height.heightincrease.R.attr.cornerFamilyBottomRight,
            com.talnotec.increase.height.heightincrease.R.attr.cornerFamilyTopLeft,
            com.talnotec.increase.height.heightincrease.R.attr.cornerFamilyTopRight,
            com.talnotec.increase.height.heightincrease.R.attr.cornerSize,
            com.talnotec.increase.height.heightincrease.R.attr.cornerSizeBottomLeft,
            com.talnotec.increase.height.heightincrease.R.attr.cornerSizeBottomRight,
            com.talnotec.increase.height.heightincrease.R.attr.cornerSizeTopLeft,
            com.talnotec.increase.height.heightincrease.R.attr.cornerSizeTopRight};
    /**
     * Platform maxWidth at index 0, then nine ids in alphabetical order mixing two resource
     * classes, ending with shapeAppearanceOverlay at index 9.
     */
    public static final int[] f0 = {android.R.attr.maxWidth,
            com.talnotec.increase.height.heightincrease.R.attr.actionTextColorAlpha,
            com.talnotec.increase.height.heightincrease.R.attr.animationMode,
            com.talnotec.increase.height.heightincrease.R.attr.backgroundOverlayColorAlpha,
            com.appsflyer.R.attr.backgroundTint, com.appsflyer.R.attr.backgroundTintMode,
            com.appsflyer.R.attr.elevation,
            com.talnotec.increase.height.heightincrease.R.attr.maxActionInlineWidth,
            com.talnotec.increase.height.heightincrease.R.attr.shapeAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.shapeAppearanceOverlay};
    /**
     * Twenty-six tab ids with no platform entries, in alphabetical order from tabBackground at
     * index 0 to tabUnboundedRipple at index 25.
     */
    public static final int[] g0 = {com.talnotec.increase.height.heightincrease.R.attr.tabBackground,
            com.talnotec.increase.height.heightincrease.R.attr.tabContentStart,
            com.talnotec.increase.height.heightincrease.R.attr.tabGravity,
            com.talnotec.increase.height.heightincrease.R.attr.tabIconTint,
            com.talnotec.increase.height.heightincrease.R.attr.tabIconTintMode,
            com.talnotec.increase.height.heightincrease.R.attr.tabIndicator,
            com.talnotec.increase.height.heightincrease.R.attr.tabIndicatorAnimationDuration,
            com.talnotec.increase.height.heightincrease.R.attr.tabIndicatorAnimationMode,
            com.talnotec.increase.height.heightincrease.R.attr.tabIndicatorColor,
            com.talnotec.increase.height.heightincrease.R.attr.tabIndicatorFullWidth,
            com.talnotec.increase.height.heightincrease.R.attr.tabIndicatorGravity,
            com.talnotec.increase.height.heightincrease.R.attr.tabIndicatorHeight,
            com.talnotec.increase.height.heightincrease.R.attr.tabInlineLabel,
            com.talnotec.increase.height.heightincrease.R.attr.tabMaxWidth,
            com.talnotec.increase.height.heightincrease.R.attr.tabMinWidth,
            com.talnotec.increase.height.heightincrease.R.attr.tabMode,
            com.talnotec.increase.height.heightincrease.R.attr.tabPadding,
            com.talnotec.increase.height.heightincrease.R.attr.tabPaddingBottom,
            com.talnotec.increase.height.heightincrease.R.attr.tabPaddingEnd,
            com.talnotec.increase.height.heightincrease.R.attr.tabPaddingStart,
            com.talnotec.increase.height.heightincrease.R.attr.tabPaddingTop,
            com.talnotec.increase.height.heightincrease.R.attr.tabRippleColor,
            com.talnotec.increase.height.heightincrease.R.attr.tabSelectedTextColor,
            com.talnotec.increase.height.heightincrease.R.attr.tabTextAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.tabTextColor,
            com.talnotec.increase.height.heightincrease.R.attr.tabUnboundedRipple};
    /**
     * The first twelve entries are platform text ids, with the platform fontFamily at index 10 and
     * textFontWeight at 11. A second fontFamily from another resource class sits at index 12, so
     * the two font family values are read from different positions.
     */
    public static final int[] h0 = {android.R.attr.textSize, android.R.attr.typeface,
            android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint,
            android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx,
            android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily,
            android.R.attr.textFontWeight, com.appsflyer.R.attr.fontFamily,
            com.appsflyer.R.attr.fontVariationSettings, com.appsflyer.R.attr.textAllCaps,
            com.talnotec.increase.height.heightincrease.R.attr.textLocale};
    /**
     * One-element array for the focused-rectangle flag.
     */
    public static final int[] i0 = {
            com.talnotec.increase.height.heightincrease.R.attr.textInputLayoutFocusedRectEnabled};
    /**
     * Seven platform ids (enabled, textColorHint, maxWidth, minWidth, hint, maxEms, minEms) fill
     * indices 0 to 6. From index 7 the app's own box, counter, icon, hint, prefix, shape and
     * suffix ids follow in alphabetical order.
     */
    public static final int[] j0 = {android.R.attr.enabled,
            android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth,
            android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms,
            com.talnotec.increase.height.heightincrease.R.attr.boxBackgroundColor,
            com.talnotec.increase.height.heightincrease.R.attr.boxBackgroundMode,
            com.talnotec.increase.height.heightincrease.R.attr.boxCollapsedPaddingTop,
            com.talnotec.increase.height.heightincrease.R.attr.boxCornerRadiusBottomEnd,
            com.talnotec.increase.height.heightincrease.R.attr.boxCornerRadiusBottomStart,
            com.talnotec.increase.height.heightincrease.R.attr.boxCornerRadiusTopEnd,
            com.talnotec.increase.height.heightincrease.R.attr.boxCornerRadiusTopStart,
            com.talnotec.increase.height.heightincrease.R.attr.boxStrokeColor,
            com.talnotec.increase.height.heightincrease.R.attr.boxStrokeErrorColor,
            com.talnotec.increase.height.heightincrease.R.attr.boxStrokeWidth,
            com.talnotec.increase.height.heightincrease.R.attr.boxStrokeWidthFocused,
            com.talnotec.increase.height.heightincrease.R.attr.counterEnabled,
            com.talnotec.increase.height.heightincrease.R.attr.counterMaxLength,
            com.talnotec.increase.height.heightincrease.R.attr.counterOverflowTextAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.counterOverflowTextColor,
            com.talnotec.increase.height.heightincrease.R.attr.counterTextAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.counterTextColor,
            com.talnotec.increase.height.heightincrease.R.attr.endIconCheckable,
            com.talnotec.increase.height.heightincrease.R.attr.endIconContentDescription,
            com.talnotec.increase.height.heightincrease.R.attr.endIconDrawable,
            com.talnotec.increase.height.heightincrease.R.attr.endIconMode,
            com.talnotec.increase.height.heightincrease.R.attr.endIconTint,
            com.talnotec.increase.height.heightincrease.R.attr.endIconTintMode,
            com.talnotec.increase.height.heightincrease.R.attr.errorContentDescription,
            com.talnotec.increase.height.heightincrease.R.attr.errorEnabled,
            com.talnotec.increase.height.heightincrease.R.attr.errorIconDrawable,
            com.talnotec.increase.height.heightincrease.R.attr.errorIconTint,
            com.talnotec.increase.height.heightincrease.R.attr.errorIconTintMode,
            com.talnotec.increase.height.heightincrease.R.attr.errorTextAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.errorTextColor,
            com.talnotec.increase.height.heightincrease.R.attr.expandedHintEnabled,
            com.talnotec.increase.height.heightincrease.R.attr.helperText,
            com.talnotec.increase.height.heightincrease.R.attr.helperTextEnabled,
            com.talnotec.increase.height.heightincrease.R.attr.helperTextTextAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.helperTextTextColor,
            com.talnotec.increase.height.heightincrease.R.attr.hintAnimationEnabled,
            com.talnotec.increase.height.heightincrease.R.attr.hintEnabled,
            com.talnotec.increase.height.heightincrease.R.attr.hintTextAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.hintTextColor,
            com.talnotec.increase.height.heightincrease.R.attr.passwordToggleContentDescription,
            com.talnotec.increase.height.heightincrease.R.attr.passwordToggleDrawable,
            com.talnotec.increase.height.heightincrease.R.attr.passwordToggleEnabled,
            com.talnotec.increase.height.heightincrease.R.attr.passwordToggleTint,
            com.talnotec.increase.height.heightincrease.R.attr.passwordToggleTintMode,
            com.talnotec.increase.height.heightincrease.R.attr.placeholderText,
            com.talnotec.increase.height.heightincrease.R.attr.placeholderTextAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.placeholderTextColor,
            com.talnotec.increase.height.heightincrease.R.attr.prefixText,
            com.talnotec.increase.height.heightincrease.R.attr.prefixTextAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.prefixTextColor,
            com.talnotec.increase.height.heightincrease.R.attr.shapeAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.shapeAppearanceOverlay,
            com.talnotec.increase.height.heightincrease.R.attr.startIconCheckable,
            com.talnotec.increase.height.heightincrease.R.attr.startIconContentDescription,
            com.talnotec.increase.height.heightincrease.R.attr.startIconDrawable,
            com.talnotec.increase.height.heightincrease.R.attr.startIconTint,
            com.talnotec.increase.height.heightincrease.R.attr.startIconTintMode,
            com.talnotec.increase.height.heightincrease.R.attr.suffixText,
            com.talnotec.increase.height.heightincrease.R.attr.suffixTextAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.suffixTextColor};
    /**
     * Platform textAppearance at index 0, then two enforce flags at 1 and 2.
     */
    public static final int[] k0 = {android.R.attr.textAppearance,
            com.talnotec.increase.height.heightincrease.R.attr.enforceMaterialTheme,
            com.talnotec.increase.height.heightincrease.R.attr.enforceTextAppearance};
    /**
     * The same attribute name from two sources: the platform id at index 0 and the id from another
     * resource class at index 1.
     */
    public static final int[] l0 = {android.R.attr.selectableItemBackground,
            com.appsflyer.R.attr.selectableItemBackground};
    /**
     * The platform summaryOn, summaryOff and disableDependentsState take indices 0 to 2. The app's
     * copies follow at 3 to 5 in alphabetical order, so summaryOn is at index 0 for the platform
     * but index 5 for the app.
     */
    public static final int[] m0 = {android.R.attr.summaryOn,
            android.R.attr.summaryOff, android.R.attr.disableDependentsState,
            com.talnotec.increase.height.heightincrease.R.attr.disableDependentsState,
            com.talnotec.increase.height.heightincrease.R.attr.summaryOff,
            com.talnotec.increase.height.heightincrease.R.attr.summaryOn};
    /**
     * Six platform dialog ids in one order at indices 0 to 5, then the app's six matching ids
     * alphabetically at 6 to 11. The platform dialogTitle is at 0, while the app's dialogTitle is
     * at 9.
     */
    public static final int[] n0 = {android.R.attr.dialogTitle,
            android.R.attr.dialogMessage, android.R.attr.dialogIcon,
            android.R.attr.positiveButtonText, android.R.attr.negativeButtonText,
            android.R.attr.dialogLayout,
            com.talnotec.increase.height.heightincrease.R.attr.dialogIcon,
            com.talnotec.increase.height.heightincrease.R.attr.dialogLayout,
            com.talnotec.increase.height.heightincrease.R.attr.dialogMessage,
            com.talnotec.increase.height.heightincrease.R.attr.dialogTitle,
            com.talnotec.increase.height.heightincrease.R.attr.negativeButtonText,
            com.talnotec.increase.height.heightincrease.R.attr.positiveButtonText};
    /**
     * One-element array for the simple summary provider flag.
     */
    public static final int[] o0 = {
            com.talnotec.increase.height.heightincrease.R.attr.useSimpleSummaryProvider};
    /**
     * Platform entries and entryValues at indices 0 and 1, the app's copies at 2 and 3, and
     * useSimpleSummaryProvider at index 4. The first four entries match q0.
     */
    public static final int[] p0 = {android.R.attr.entries,
            android.R.attr.entryValues, com.talnotec.increase.height.heightincrease.R.attr.entries,
            com.talnotec.increase.height.heightincrease.R.attr.entryValues,
            com.talnotec.increase.height.heightincrease.R.attr.useSimpleSummaryProvider};
    /**
     * The same first four ids as p0, without the summary provider flag.
     */
    public static final int[] q0 = {android.R.attr.entries, android.R.attr.entryValues,
            com.talnotec.increase.height.heightincrease.R.attr.entries,
            com.talnotec.increase.height.heightincrease.R.attr.entryValues};
    /**
     * Sixteen platform ids at indices 0 to 15, from icon to iconSpaceReserved, in no alphabetical
     * order. From index 16 the same kinds of attributes repeat from other resource classes,
     * alphabetically from allowDividerAbove to widgetLayout. A platform attribute and its
     * non-platform twin therefore sit at unrelated indices.
     */
    public static final int[] r0 = {android.R.attr.icon, android.R.attr.persistent,
            android.R.attr.enabled, android.R.attr.layout, android.R.attr.title,
            android.R.attr.selectable, android.R.attr.key, android.R.attr.summary,
            android.R.attr.order, android.R.attr.widgetLayout, android.R.attr.dependency,
            android.R.attr.defaultValue, android.R.attr.shouldDisableView,
            android.R.attr.fragment, android.R.attr.singleLineTitle,
            android.R.attr.iconSpaceReserved,
            com.talnotec.increase.height.heightincrease.R.attr.allowDividerAbove,
            com.talnotec.increase.height.heightincrease.R.attr.allowDividerBelow,
            com.talnotec.increase.height.heightincrease.R.attr.defaultValue,
            com.talnotec.increase.height.heightincrease.R.attr.dependency,
            com.talnotec.increase.height.heightincrease.R.attr.enableCopying,
            com.talnotec.increase.height.heightincrease.R.attr.enabled,
            com.talnotec.increase.height.heightincrease.R.attr.fragment, com.appsflyer.R.attr.icon,
            com.talnotec.increase.height.heightincrease.R.attr.iconSpaceReserved,
            com.talnotec.increase.height.heightincrease.R.attr.isPreferenceVisible,
            com.talnotec.increase.height.heightincrease.R.attr.key, com.appsflyer.R.attr.layout,
            com.talnotec.increase.height.heightincrease.R.attr.order,
            com.talnotec.increase.height.heightincrease.R.attr.persistent,
            com.talnotec.increase.height.heightincrease.R.attr.selectable,
            com.talnotec.increase.height.heightincrease.R.attr.shouldDisableView,
            com.talnotec.increase.height.heightincrease.R.attr.singleLineTitle,
            com.talnotec.increase.height.heightincrease.R.attr.summary, com.appsflyer.R.attr.title,
            com.talnotec.increase.height.heightincrease.R.attr.widgetLayout};
    /**
     * Three platform list ids (layout, divider, dividerHeight), then allowDividerAfterLastItem at
     * index 3.
     */
    public static final int[] s0 = {android.R.attr.layout, android.R.attr.divider,
            android.R.attr.dividerHeight,
            com.talnotec.increase.height.heightincrease.R.attr.allowDividerAfterLastItem};
    /**
     * orderingFromXml appears twice, the platform id at index 0 and the app id at index 2, with
     * initialExpandedChildrenCount between them.
     */
    public static final int[] t0 = {android.R.attr.orderingFromXml,
            com.talnotec.increase.height.heightincrease.R.attr.initialExpandedChildrenCount,
            com.talnotec.increase.height.heightincrease.R.attr.orderingFromXml};
    /**
     * The platform ids are ordered maxWidth, maxHeight at 0 and 1. The app's copies are
     * alphabetical, maxHeight at 2 and maxWidth at 3, so the pair swaps order between sources.
     */
    public static final int[] u0 = {android.R.attr.maxWidth, android.R.attr.maxHeight,
            com.talnotec.increase.height.heightincrease.R.attr.maxHeight,
            com.talnotec.increase.height.heightincrease.R.attr.maxWidth};
    /**
     * Platform layout and max at indices 0 and 1, then five seek-bar ids from adjustable at 2 to
     * updatesContinuously at 6.
     */
    public static final int[] v0 = {android.R.attr.layout, android.R.attr.max,
            com.talnotec.increase.height.heightincrease.R.attr.adjustable,
            com.talnotec.increase.height.heightincrease.R.attr.min,
            com.talnotec.increase.height.heightincrease.R.attr.seekBarIncrement,
            com.talnotec.increase.height.heightincrease.R.attr.showSeekBarValue,
            com.talnotec.increase.height.heightincrease.R.attr.updatesContinuously};
    /**
     * Five platform ids, then the app's five matching ids alphabetically. The contents are
     * identical to x0, but the two arrays are separate objects, so writing into one does not
     * change the other.
     */
    public static final int[] w0 = {android.R.attr.summaryOn,
            android.R.attr.summaryOff, android.R.attr.disableDependentsState,
            android.R.attr.switchTextOn, android.R.attr.switchTextOff,
            com.talnotec.increase.height.heightincrease.R.attr.disableDependentsState,
            com.talnotec.increase.height.heightincrease.R.attr.summaryOff,
            com.talnotec.increase.height.heightincrease.R.attr.summaryOn,
            com.talnotec.increase.height.heightincrease.R.attr.switchTextOff,
            com.talnotec.increase.height.heightincrease.R.attr.switchTextOn};
    /**
     * Same ten ids in the same order as w0, held as a separate array object.
     */
    public static final int[] x0 = {android.R.attr.summaryOn,
            android.R.attr.summaryOff, android.R.attr.disableDependentsState,
            android.R.attr.switchTextOn, android.R.attr.switchTextOff,
            com.talnotec.increase.height.heightincrease.R.attr.disableDependentsState,
            com.talnotec.increase.height.heightincrease.R.attr.summaryOff,
            com.talnotec.increase.height.heightincrease.R.attr.summaryOn,
            com.talnotec.increase.height.heightincrease.R.attr.switchTextOff,
            com.talnotec.increase.height.heightincrease.R.attr.switchTextOn};
    /**
     * Shared objects built once during class initialization with fixed constructor arguments.
     * Every reader gets the same instance, so any state those objects hold is shared by all users.
     */
    public static final c3_2 y0 = new c3_2();
    public static final id2 z0 = new id2(1);
    public static final i2_2 A0 = new i2_2();
    public static final j2_2 B0 = new j2_2();

    /**
     * Picks the creation extras for owner. An owner that is also a g_2 supplies its own through
     * G(); any other owner gets the single static value g1.a_2.a_3.b. The result for the g_2 case
     * is whatever G() returns at the time of the call, so it is not cached here.
     */
    public static final g1.a_2 b(p0_2 owner) {
        pe.f_2.e("owner", owner);
        if (owner instanceof g_2) {
            g1.a_2 extras = ((g_2) owner).G();
            pe.f_2.d("{\n        owner.defaultV\u2026ModelCreationExtras\n    }", extras);
            return extras;
        }
        // Reached for every owner that is not a g_2, so all of them share this one object.
        return g1.a_2.a_3.b;
    }

    /**
     * Returns the BottomSheetBehavior of the nearest view, starting at view itself and moving up
     * through its parents, whose layout params are CoordinatorLayout.LayoutParams. The search
     * stops at that first such view. If its behavior is absent or of another type, the result is
     * null even when a view higher up has a bottom sheet.
     */
    public static final BottomSheetBehavior c(View view) {
        pe.f_2.e("view", view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).mBehavior;
            if (behavior instanceof BottomSheetBehavior) {
                return (BottomSheetBehavior) behavior;
            }
            // A coordinator child was found but its behavior is not a bottom sheet (or is null,
            // which fails instanceof), so the climb ends here.
            return null;
        }
        // No coordinator params at this level, so move one level up. The instanceof test also
        // rejects a null parent, which is what a detached or root view returns, and that ends the
        // search with null. The recursion goes as deep as the view hierarchy.
        ViewParent parent = view.getParent();
        if (!(parent instanceof View)) {
            return null;
        }
        return c((View) parent);
    }

    /**
     * Index of the last element, computed as size minus one. A list of 3 gives 2, and an empty
     * list gives -1, so callers must handle -1 before using the result as an index.
     */
    public static final int e(List list) {
        pe.f_2.e("<this>", list);
        return list.size() - 1;
    }

    /**
     * Packs two ints into one long, high in the upper 32 bits and low in the lower 32. Example:
     * f(5, 2) is 2 shifted left by 32 (8589934592) OR 5, giving 8589934597, and h of that returns
     * 5.
     */
    public static long f(int low, int high) {
        // The 0xffffffffL mask stops a negative low from sign-extending. Without it, low = -1
        // would widen to sixty-four one bits and wipe out high after the OR. The high value needs
        // no mask because the left shift by 32 pushes its extended sign bits out of the top and
        // leaves zeros below.
        return (((long) low) & 0xffffffffL) | (((long) high) << 32);
    }

    /**
     * Builds a long whose upper 32 bits are all ones and whose lower 32 bits hold value, e.g. g(5)
     * is 0xFFFFFFFF00000005. This equals f(value, -1), and h(g(x)) returns x for every int x.
     */
    public static long g(int value) {
        return (((long) value) & 0xffffffffL) | 0xffffffff00000000L;
    }

    /**
     * Takes the lower 32 bits back as an int. The cast keeps bit 31 as the sign, so h(f(-7, 3))
     * returns -7. The upper half is dropped, so longs from f and g with the same low part read
     * back the same.
     */
    public static int h(long packed) {
        return (int) (packed & 0xffffffffL);
    }

    /**
     * Wraps element in an immutable one-element list. Collections.singletonList accepts null,
     * giving a list whose only entry is null, while add, remove or set on the result throw
     * UnsupportedOperationException.
     */
    public static final List i(Object element) {
        List singletonList = Collections.singletonList(element);
        pe.f_2.d("singletonList(element)", singletonList);
        return singletonList;
    }

    /**
     * Reports whether any element produced by ve.f_2.o from destination and k1.q.u has field B
     * equal to destinationId. The loop breaks on the first match, so later elements are not
     * visited. If the sequence runs out with no match, found keeps its starting value of false.
     */
    public static final boolean j(k1.r_2 destination, int destinationId) {
        pe.f_2.e("<this>", destination);
        int ignored = k1.r_2.D;
        Iterator it = ve.f_2.o(destination, k1.q.u).iterator();
        boolean found = false;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            if (((k1.r_2) it.next()).B == destinationId) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Set-based form of j. It returns true as soon as any element of the same ve.f_2.o sequence
     * has its B in destinationIds, and false if none does, which is always the case for an empty
     * set.
     */
    public static final boolean k(k1.r_2 destination, Set destinationIds) {
        pe.f_2.e("<this>", destination);
        pe.f_2.e("destinationIds", destinationIds);
        int ignored = k1.r_2.D;
        Iterator it = ve.f_2.o(destination, k1.q.u).iterator();
        while (it.hasNext()) {
            k1.r_2 parent = (k1.r_2) it.next();
            // Matching relies on the set's contains, so the ids in destinationIds must be of a
            // type that equals the value of B.
            if (destinationIds.contains(parent.B)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reshapes a list by size. An empty list returns he.k_2.u_3 instead of the argument, one
     * element returns a new immutable list from i holding that item, and two or more returns the
     * argument itself. Example: [x] becomes a separate [x], while [x, y] comes back as the same
     * object, so later changes to it are visible to whoever holds the result.
     */
    public static final List l(List list) {
        int size = list.size();
        return size != 0 ? size != 1 ? list : i(list.get(0)) : he.k_2.u_3;
    }

    /**
     * Picks a string resource for the footer and passes it, with a fixed -1 before it, to f4.d_2.b
     * together with context, flowParameters and textView. R.string.fui_tos_and_pp_footer is used
     * only when both flowParameters.z and flowParameters.A are non-empty. Otherwise -1 is passed
     * in its place.
     */
    public static void m(Context context, x3.b_2 flowParameters, TextView textView) {
        // TextUtils.isEmpty treats null and a zero-length string alike, so an unset field and an
        // empty one both count as absent.
        boolean hasTos = !TextUtils.isEmpty(flowParameters.z);
        boolean hasPp = !TextUtils.isEmpty(flowParameters.A);
        int resId;
        // Example: z set and A null gives hasTos true and hasPp false, so the else branch chooses
        // -1. Only both present selects the footer resource.
        if (hasTos && hasPp) {
            resId = com.talnotec.increase.height.heightincrease.R.string.fui_tos_and_pp_footer;
        } else {
            resId = -1;
        }
        f4.d_2.b(context, flowParameters, -1, resId, textView);
    }

    /**
     * Returns the result of g() on the object handed back by ka_2.v.a(); nothing on this instance
     * is read, so every instance gives the same answer for the same shared state.
     */
    @Override // b8.f2_2
    public Object a() {
        List list = h2_2.a;
        return ka_2.v.a().g();
    }

    /**
     * Each call creates a new empty ArrayDeque, so separate callers never share one deque.
     * ArrayDeque throws NullPointerException if a null element is added to it.
     */
    @Override // yb.j_2
    public Object d() {
        return new ArrayDeque();
    }
}
