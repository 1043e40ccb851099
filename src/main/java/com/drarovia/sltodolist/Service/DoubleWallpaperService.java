/*
 * Live wallpaper that redraws only when its engine becomes visible or its surface changes. Each
 * redraw decodes the picture path stored by DoubleUtils and stretches it over the whole canvas, or
 * fills dark grey if the file cannot be decoded. It then writes one line of text for each bean
 * returned by searchAllEnable.
 */
package com.drarovia.sltodolist.Service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.drarovia.sltodolist.AD.MyApp;
import com.drarovia.sltodolist.AddAlarm.AlarmUtil;
import com.drarovia.sltodolist.Bean.AlarmBean;
import com.drarovia.sltodolist.Bean.AlarmBeanSqlUtil;

/**
 * 桌面提醒壁纸：保存的原壁纸上写出已启用的提醒和倒计时
 */
public class DoubleWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new Engine() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (visible) {
                    drawFrame(getSurfaceHolder());
                }
            }

            @Override
            public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                drawFrame(holder);
            }
        };
    }

    private void drawFrame(SurfaceHolder holder) {
        Canvas canvas = holder.lockCanvas();
        // lockCanvas gives null when the surface is not ready; the frame is then skipped and there
        // is nothing to unlock.
        if (canvas != null) {
            draw(canvas);
            holder.unlockCanvasAndPost(canvas);
        }
    }

    /** Draws the saved picture (or a plain colour) and one line per enabled reminder. */
    public static void draw(Canvas canvas) {
        Bitmap bitmap = BitmapFactory.decodeFile(DoubleUtils.getSaveBitmap(MyApp.getContext()));
        if (bitmap == null) {
            canvas.drawColor(Color.DKGRAY);
        } else {
            // A null source rect draws the whole bitmap scaled to the canvas, without keeping its
            // aspect ratio.
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(canvas.getWidth() / 20f);
        paint.setShadowLayer(4, 2, 2, Color.BLACK);
        float y = canvas.getHeight() / 4f;
        for (AlarmBean bean : AlarmBeanSqlUtil.getInstance().searchAllEnable()) {
            canvas.drawText(bean.getAlarmName() + " " + AlarmUtil.getDaoText(bean), 40, y, paint);
            y += paint.getTextSize() * 1.5f;
        }
    }
}
