/*
 * Answers whether a view can scroll horizontally or vertically by a given delta by handing the
 * question to a detector chosen for the view's class. ViewPager, HorizontalScrollView and WebView
 * have built-in detectors. Other views go to the factory set with setScrollDetectorFactory, and
 * views that have neither report false. Each detector found is cached by class.
 */
package com.renribex.slidemenu.utils;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;

import java.util.WeakHashMap;

import unnamed.HorizontalScrollViewScrollDetector;
import unnamed.ViewPagerScrollDetector;
import unnamed.WebViewScrollDetector;

public class ScrollDetectors
{
	/**
	 * Keyed by the exact runtime class, so each subclass gets its own entry and lookup.
	 */
	private static final WeakHashMap<Class<? extends View>, ScrollDetector> detectorCache = new WeakHashMap<>();
	private static ScrollDetectorFactory factory;

	public static boolean canScrollHorizontal(View v,
			int dx)
	{
		ScrollDetector d = findDetector(v);
		return d == null ? false : d.canScrollHorizontal(v, dx);
	}

	public static boolean canScrollVertical(View v,
			int dy)
	{
		ScrollDetector d = findDetector(v);
		return d == null ? false : d.canScrollVertical(v, dy);
	}

	private static ScrollDetector findDetector(View view)
	{
		final Class<? extends View> key = view.getClass();
		ScrollDetector d = detectorCache.get(key);
		if (d == null)
		{
			if (view instanceof ViewPager)
			{
				d = new ViewPagerScrollDetector();
			}
			else if (view instanceof HorizontalScrollView)
			{
				d = new HorizontalScrollViewScrollDetector();
			}
			else if (view instanceof WebView)
			{
				d = new WebViewScrollDetector();
			}
			else if (factory == null)
			{
				// Not cached, so a factory set later still applies to this class.
				return null;
			}
			else
			{
				d = factory.newScrollDetector(view);
			}
			detectorCache.put(key, d);
		}
		return d;
	}

	public static void setScrollDetectorFactory(
			ScrollDetectorFactory fac)
	{
		factory = fac;
	}

	public interface ScrollDetector
	{
		public boolean canScrollHorizontal(View v, int dx);

		public boolean canScrollVertical(View v, int dy);
	}
}
