/*
 * Both public methods start a view intent from the given activity, rating with a market details
 * link built from MyOptions.rateUrl, liking with MyOptions.fbUrl unchanged.
 */
package com.pelrilor.animalsrobots;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's market page or its like page.
 */
public class MyRater {
	public static void RateMe(Activity AGame) {
		open(AGame, "market://details?id=" + MyOptions.rateUrl);
	}

	public static void LikeMe(Activity AGame) {
		open(AGame, MyOptions.fbUrl);
	}

	private static void open(Activity AGame, String url) {
		AGame.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
