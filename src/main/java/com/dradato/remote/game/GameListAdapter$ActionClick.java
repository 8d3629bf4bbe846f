package com.dradato.remote.game;

/**
 * Row action callback. InstallActionClickListener implements it in GameFragment, receiving one int
 * per click.
 */
public interface GameListAdapter$ActionClick{
		public void actionClick(int e);
	}
