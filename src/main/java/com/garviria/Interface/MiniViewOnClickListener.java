package com.garviria.Interface;

/**
 * Told by MiniView when its floating window is tapped (it hides itself first).
 */
public interface MiniViewOnClickListener {
	/**
	 * Implementations should not expect the floating window to still be showing when this runs.
	 */
	public void OnClick();
}
