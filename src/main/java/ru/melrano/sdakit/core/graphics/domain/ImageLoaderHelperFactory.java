/*
 * Dagger factory that returns a new ImageLoaderHelper on each call; create() also returns a new
 * factory each time.
 */
package ru.melrano.sdakit.core.graphics.domain;

import dagger.internal.Factory;

public final class ImageLoaderHelperFactory implements Factory<ImageLoaderHelper> {
  @Override
  public ImageLoaderHelper get() {
    return new ImageLoaderHelper();
  }

  public static ImageLoaderHelperFactory create() {
    return new ImageLoaderHelperFactory();
  }
}
