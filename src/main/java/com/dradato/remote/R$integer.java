package com.dradato.remote;

/**
 * Integer resource ids of type 0x0C. 2131492864 is 0x7F0C0000, and entries run from 0 to 5.
 */
public final class R$integer {
	public final static int default_circle_indicator_orientation = 2131492864 ;
	public final static int default_title_indicator_footer_indicator_style = 2131492865 ;
	public final static int default_title_indicator_line_position = 2131492866 ;
	public final static int default_underline_indicator_fade_delay = 2131492867 ;
	public final static int default_underline_indicator_fade_length = 2131492868 ;
	public final static int activity_anim = 2131492869;
}
