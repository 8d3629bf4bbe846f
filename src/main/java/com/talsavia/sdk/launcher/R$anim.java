package com.talsavia.sdk.launcher;

/**
 * Animation resource ids. All share the 0x7f04 high half, with low halves 0x0000 to 0x000c used
 * once each, so a new entry takes 0x000d.
 */
public final class R$anim {	
	public static int activity_close = 0x7f040000;
	public static int activity_open = 0x7f040001;
	public static int finish_from_top = 0x7f040002;
	public static int grow_from_bottom = 0x7f040003;
	public static int grow_from_top = 0x7f040004;
	public static int loading = 0x7f040005;
	public static int no_anim = 0x7f040006;
	public static int shrink_from_bottom = 0x7f040007;
	public static int slide_in_from_bottom = 0x7f040008;
	public static int slide_in_from_top = 0x7f040009;
	public static int slide_out_to_bottom = 0x7f04000a;
	public static int slide_out_to_top = 0x7f04000b;
	public static int start = 0x7f04000c;
}
