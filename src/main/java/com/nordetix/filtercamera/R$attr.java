package com.nordetix.filtercamera;

/**
 * Attribute IDs use type byte 0x01. Their low bits follow declaration order, not the alphabetical
 * order of the names, so sorting never changes a value.
 */
public final class R$attr {
    /**
     * A layout attribute is matched by this ID, not by its name. Code that reads it through a
     * styleable array must use the same ID the resources define.
     */
    public static final int adSize=0x7f01000c;
    public static final int adSizes=0x7f01000d;
    public static final int adUnitId=0x7f01000e;
    public static final int appDesc=0x7f01002d;
    public static final int appName=0x7f01002c;
    public static final int buyButtonAppearance=0x7f010024;
    public static final int buyButtonHeight=0x7f010021;
    public static final int buyButtonText=0x7f010023;
    public static final int buyButtonWidth=0x7f010022;
    public static final int cameraBearing=0x7f010010;
    public static final int cameraTargetLat=0x7f010011;
    public static final int cameraTargetLng=0x7f010012;
    public static final int cameraTilt=0x7f010013;
    public static final int cameraZoom=0x7f010014;
    /**
     * The cpb_ attributes take one unbroken block of indices, 0x7f010031 through 0x7f01003e. The
     * progress-button attributes are declared together, so the block stays contiguous.
     */
    public static final int cpb_colorIndicator=0x7f010039;
    public static final int cpb_colorIndicatorBackground=0x7f01003a;
    public static final int cpb_colorProgress=0x7f010038;
    public static final int cpb_cornerRadius=0x7f01003d;
    public static final int cpb_iconComplete=0x7f01003c;
    public static final int cpb_iconError=0x7f01003b;
    public static final int cpb_paddingProgress=0x7f01003e;
    public static final int cpb_selectorComplete=0x7f010032;
    public static final int cpb_selectorError=0x7f010033;
    public static final int cpb_selectorIdle=0x7f010031;
    public static final int cpb_textComplete=0x7f010034;
    public static final int cpb_textError=0x7f010036;
    public static final int cpb_textIdle=0x7f010035;
    public static final int cpb_textProgress=0x7f010037;
    public static final int dividerWidth=0x7f010004;
    public static final int entries=0x7f010003;
    public static final int environment=0x7f01001e;
    public static final int finishAnim=0x7f010030;
    public static final int footerDividersEnabled=0x7f010006;
    public static final int fragmentMode=0x7f010020;
    public static final int fragmentStyle=0x7f01001f;
    public static final int headerDividersEnabled=0x7f010005;
    public static final int itemBackground=0x7f01002e;
    public static final int mapType=0x7f01000f;
    public static final int maskedWalletDetailsBackground=0x7f010027;
    public static final int maskedWalletDetailsButtonBackground=0x7f010029;
    public static final int maskedWalletDetailsButtonTextAppearance=0x7f010028;
    public static final int maskedWalletDetailsHeaderTextAppearance=0x7f010026;
    public static final int maskedWalletDetailsLogoImageType=0x7f01002b;
    public static final int maskedWalletDetailsLogoTextColor=0x7f01002a;
    public static final int maskedWalletDetailsTextAppearance=0x7f010025;
    public static final int measureWithChild=0x7f010009;
    public static final int overScrollFooter=0x7f010008;
    public static final int overScrollHeader=0x7f010007;
    public static final int pageBackground=0x7f01002f;
    /**
     * These three are the first IDs of the type, 0x7f010000 to 0x7f010002, so they were declared
     * before every other attribute here.
     */
    public static final int sephiroth_absHListViewStyle=0x7f010001;
    public static final int sephiroth_listPreferredItemWidth=0x7f010002;
    public static final int sephiroth_listViewStyle=0x7f010000;
    public static final int stackFromRight=0x7f01000a;
    /**
     * The name "theme" is only this package's own attribute. It is a different ID from the
     * platform's android theme attribute.
     */
    public static final int theme=0x7f01001d;
    public static final int transcriptMode=0x7f01000b;
    public static final int uiCompass=0x7f010015;
    public static final int uiRotateGestures=0x7f010016;
    public static final int uiScrollGestures=0x7f010017;
    public static final int uiTiltGestures=0x7f010018;
    public static final int uiZoomControls=0x7f010019;
    public static final int uiZoomGestures=0x7f01001a;
    public static final int useViewLifecycle=0x7f01001b;
    public static final int zOrderOnTop=0x7f01001c;
}
