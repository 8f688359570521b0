/*
 * Loads GDT banner and interstitial ads into an Android activity through one lazily created shared
 * instance. Each openBanner overload gets a RelativeLayout container and a new BannerView, then
 * passes both to initBanner, which configures the banner, attaches it and starts loading.
 * openInterstitial builds an ad via getIAD, shows it as soon as it arrives and schedules a reload
 * after each failed load. The first openBanner overload and openInterstitial return null before a
 * fixed start time, so their callers must handle null.
 */
package com.dalriro.pretty.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GdtView {
	private static final String APPID = "YOUR_GDT_APP_ID";

	public static final String PositionID_Interstitial_01 = "YOUR_POSITION_ID_01";
	public static final String PositionID_Interstitial_02 = "YOUR_POSITION_ID_02";
	public static final String PositionID_Interstitial_03 = "YOUR_POSITION_ID_03";
	public static final String PositionID_Interstitial_04 = "YOUR_POSITION_ID_04";
	public static final String PositionID_Interstitial_05 = "YOUR_POSITION_ID_05";
	public static final String PositionID_Interstitial_06 = "YOUR_POSITION_ID_06";

	private static GdtView gdt;

	public final static GdtView getInstance() {
		if (gdt == null) {
			gdt = new GdtView();
		}
		return gdt;
	}

	/**
	 * gdt_banner 横幅广告
	 */
	public BannerView openBanner(Activity ctx, int gdt_container,
			String PositionID) {

		// No ads are shown before this fixed start time.
		long nows = System.currentTimeMillis();
		// The pattern carries no zone, so the start time is read in the device's default time zone
		// and the cutoff instant moves with it.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		String dates = "2015-12-20 18:00:00";
		try {
			date = format.parse(dates);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		long factDate = date.getTime();
		if (factDate > nows) {
			return null;
		}

		System.out.println("--->Banner start.");

		// 设置广告条
		RelativeLayout container = (RelativeLayout) ctx.findViewById(gdt_container);
		// The id must name a RelativeLayout in the activity's views: the cast fails otherwise, and
		// initBanner needs the container to be non-null.
		BannerView bv = new BannerView(ctx, ADSize.BANNER, APPID, PositionID);

		return initBanner(container, bv);
	}

	/**
	 * gdt_banner 横幅广告
	 */
	public BannerView openBanner(Activity ctx, View view, int gdt_container,
			String PositionID) {
		// Looks up the container under the given view instead of the activity and, unlike the
		// first overload, shows banners without the start-time check.
		System.out.println("--->Banner start.");

		// 设置广告条
		RelativeLayout container = (RelativeLayout) view.findViewById(gdt_container);
		BannerView bv = new BannerView(ctx, ADSize.BANNER, APPID, PositionID);

		return initBanner(container, bv);
	}

	/**
	 * adContainer 横幅广告
	 */
	public BannerView openBanner(Activity ctx, RelativeLayout adContainer,
			String PositionID) {
		System.out.println("--->Banner start.");

		// 设置广告条
		BannerView bv = new BannerView(ctx, ADSize.BANNER, APPID, PositionID);

		return initBanner(adContainer, bv);
	}

	private BannerView initBanner(RelativeLayout container, BannerView bv) {
		// Every overload ends here, so all banners get the same refresh value and logging
		// listener.
		bv.setRefresh(20);
		bv.setADListener(new AbstractBannerADListener() {
			@Override
			public void onNoAD(int errorCode) {
				System.out.println("noAD code: " + errorCode);
			}

			@Override
			public void onADReceiv() {
				System.out.println("received ad.");
			}
		});
		// The banner is added to the layout before loadAD is called, so the view is already in
		// place when loading begins.
		container.addView(bv);
		bv.loadAD();
		System.out.println("--->Banner end.");
		return bv;
	}

	/**
	 * 插屏广告
	 */
	public InterstitialAD openInterstitial(final Activity ctx,
			String PositionID) {

		// No ads are shown before this fixed start time.
		long nows = System.currentTimeMillis();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		String dates = "2015-12-20 18:00:00";
		try {
			date = format.parse(dates);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		long factDate = date.getTime();
		if (factDate > nows) {
			return null;
		}

		System.out.println("--->Interstitial start.");
		// Declared final so the anonymous listener can call show and loadAD on this same object.
		final InterstitialAD iad = getIAD(ctx, PositionID);
		iad.setADListener(new AbstractInterstitialADListener() {

			@Override
			public void onADReceive() {
				iad.show();
				System.out.println("ad received.");
			}

			@Override
			public void onNoAD(int errorCode) {
				// Each no-ad result starts another load 20 seconds later (the banner's refresh time)
				// unless the screen is closing by then, so failures repeat until an ad arrives.
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						if (!ctx.isFinishing()) {
							iad.loadAD();
						}
					}
				}, 20000);
				System.out.println("noAD code: " + errorCode);
			}

		});
		// The listener is set before the first load so that neither the receive callback nor the
		// no-ad callback can be missed.
		iad.loadAD();
		System.out.println("--->Interstitial end.");
		return iad;
	}

	private InterstitialAD getIAD(Activity ctx, String PositionID) {
		return new InterstitialAD(ctx, APPID, PositionID);
	}

}
