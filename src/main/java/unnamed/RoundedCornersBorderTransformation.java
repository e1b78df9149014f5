/*
 * Glide bitmap transformation that redraws the source into a bitmap of the same size. It first
 * fills a full-size rounded rectangle with the theme border colour, then draws the image inside a
 * smaller rounded rectangle inset by the stroke width, which leaves a thin coloured frame. Output
 * bitmaps come from Glide's bitmap pool when one of matching size is available.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class RoundedCornersBorderTransformation implements Transformation<Bitmap> {

  private BitmapPool bitmapPool;
  /**
   * Field initializers run before the constructor body, so borderColor and strokeWidth are already
   * set when borderPaint is configured.
   */
  private int borderColor = ThemeUtils.getThemeAttrData(R.attr.clBorder);
  private int radius;
  private float strokeWidth = DimensionUtils.dpToPx(1.0f);

  Paint imagePaint;
  Paint borderPaint;

  public RoundedCornersBorderTransformation(Context context, int radius) {
    this.bitmapPool = Glide.get(context).getBitmapPool();
    this.radius = radius;

    imagePaint = new Paint();
    imagePaint.setAntiAlias(true);

    borderPaint = new Paint();
    borderPaint.setAntiAlias(true);
    borderPaint.setStyle(Paint.Style.FILL);
    borderPaint.setColor(borderColor);
    borderPaint.setStrokeWidth(strokeWidth);
  }

  /**
   * outWidth and outHeight are ignored; the result always has the source bitmap's width and
   * height.
   */
  @Override public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth,
      int outHeight) {
    Bitmap source = resource.get();

    int width = source.getWidth();
    int height = source.getHeight();

    // The pool may return null when it holds no bitmap of this size and config, and then a new
    // bitmap is allocated.
    Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
    if (result == null) {
      result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    Canvas canvas = new Canvas(result);
    BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    imagePaint.setShader(shader);

    RectF backgroundRect = new RectF(0, 0, width, height);
    // For example, a 100×100 source with a 2 px stroke gives a content rect from 2 to 98 on each
    // axis, leaving a 2 px band of border colour. The CLAMP shader keeps image pixels at their own
    // coordinates, so the image is cropped at the edges, not scaled.
    RectF content = new RectF(strokeWidth, strokeWidth, width - strokeWidth,
        height - strokeWidth);

    canvas.drawRoundRect(backgroundRect, radius, radius, borderPaint);
    canvas.drawRoundRect(content, radius, radius, imagePaint);

    // The returned resource is tied to bitmapPool, so Glide can return the bitmap to the pool when
    // the resource is recycled.
    return BitmapResource.obtain(result, bitmapPool);
  }

  /**
   * Glide uses this id as part of the cache key, so it includes colour, radius and stroke width;
   * changing any of them yields a distinct cached result.
   */
  @Override public String getId() {
    return "RoundedCornersWithBorderTransformation{"
        + "borderColor="
        + borderColor
        + ", mRadius="
        + radius
        + ", strokeWidth="
        + strokeWidth
        + '}';
  }
}
