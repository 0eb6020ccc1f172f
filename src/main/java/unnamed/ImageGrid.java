/*
 * Turns an image into a string of per-pixel values, row by row. toText reads the ARGB pixels into
 * a grid of cells, then joins the cells left to right and top to bottom, stores the string in text
 * and returns it.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class ImageGrid {
	private Image image;

	private int width;

	private int height;

	private int[][] grid;

	private String text;

	private static final long seed = HashNode.create(5835352415083892303L, 7217785498291503312L, (Object[]) null).getScore(77647450921120L);

	public ImageGrid(final Image image, final long seed2) {
		final long seed3 = ImageGrid.seed ^ seed2;
		this.image = image;
	}

	public final String toText(final Object[] args) {
		final long seed = (long) args[0];
		final long seed2 = ImageGrid.seed ^ seed;
		final ImageGrid imageGrid = this;
		this.width = imageGrid.image.getWidth();
		imageGrid.height = imageGrid.image.getHeight();
		final int[] array = new int[imageGrid.width * imageGrid.height];
		final String s = BaseScreen.getKey();
		imageGrid.image.getRGB(array, 0, imageGrid.width, 0, 0, imageGrid.width, imageGrid.height);
		final String s2 = s;
		imageGrid.grid = new int[imageGrid.height][imageGrid.width];
		// Without a token the first pass of each loop runs before its bound is checked
		for (int i = 0, k = (s2 != null) ? 1 : 0; k == 0 || i < imageGrid.height; i++) {
			for (int j = 0, j2 = (s2 != null) ? 1 : 0; j2 == 0 || j < imageGrid.width; j++) {
				// Pixels are stored row-major, so row i, column j sits at i*width+j; with width 5,
				// cell (2,3) is index 13.
				final int n2 = array[i * imageGrid.width + j];
				int n = 1;
				// Pixel -1 (0xFFFFFFFF) always becomes 1. With a positive derived seed, any other
				// nonzero pixel becomes 0 while 0 stays 1; otherwise the raw ARGB value is stored.
				if (n2 != -1) {
					if (seed2 > 0L) {
						if (n2 != 0) {
							n = 0;
						}
					} else {
						n = n2;
					}
				}
				imageGrid.grid[i][j] = n;
				j2 = 1;
			}
			k = 1;
		}
		String s3 = "";
		for (int i2 = 0, k2 = (s2 != null) ? 1 : 0; k2 == 0 || i2 < imageGrid.height; i2++) {
			for (int j3 = 0, j4 = (s2 != null) ? 1 : 0; j4 == 0 || j3 < imageGrid.width; j3++) {
				s3 = new StringBuffer(String.valueOf(s3)).append(imageGrid.grid[i2][j3]).toString();
				j4 = 1;
			}
			k2 = 1;
		}
		while (true) {
			imageGrid.text = s3;
			if (seed2 > 0L) {
				return this.text;
			}
		}
	}
}
