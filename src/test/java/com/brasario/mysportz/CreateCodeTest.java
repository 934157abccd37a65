/*
 * Launches CreateCode with booking extras and checks the text views, then decodes the QR bitmap
 * with ZXing to check its content and confirms that the OK button finishes the activity.
 */
package com.brasario.mysportz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateCodeTest {

    @Test
    public void showsTheBookingAndAQrCodeOfIt() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), CreateCode.class).putExtra("BOOKID", "4")
                .putExtra("BOOKFAC", "Badminton Court A").putExtra("BOOKDATE", "2030-02-01")
                .putExtra("BOOKSTART", "20:00:00").putExtra("BOOKSTOP", "22:00:00");
        CreateCode code = Robolectric.buildActivity(CreateCode.class, in).setup().get();

        assertEquals("Booking ID: 4", code.tvBookID.getText().toString());
        assertEquals("Badminton Court A", code.tvFac.getText().toString());
        assertEquals("2030-02-01\n20:00:00 - 22:00:00", code.tvDate.getText().toString());

        Bitmap qr = ((BitmapDrawable) code.ivQR.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // PURE_BARCODE tells the reader the image holds only an upright code with nothing around
        // it, which matches a generated bitmap.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // Only the prefix is checked, so more fields may follow the date; the message argument
        // shows the decoded text if the check fails.
        assertTrue(read, read.startsWith("BOOKID:4\nFACILITY:Badminton Court A\nDATE:2030-02-01"));

        code.ibOK.performClick();
        assertTrue(code.isFinishing());
    }
}
