/*
 * Shows one booking passed in by intent extras and renders a square QR code whose text holds the
 * booking id, facility, date and time range. onCreate reads the extras once and shows them in
 * three text views, and the OK button closes the screen.
 */
package com.brasario.mysportz;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

/**
 * Shows an approved booking from the extras BOOKID, BOOKFAC, BOOKDATE, BOOKSTART and BOOKSTOP
 * that BookingAdapter puts, with a QR code of it for the centre to scan.
 */
public class CreateCode extends AppCompatActivity {

    /**
     * Width and height in pixels, passed to the encoder.
     */
    private static final int QR_SIZE = 400;

    TextView tvBookID, tvFac, tvDate;
    ImageView ivQR;
    ProgressBar pb;
    Button ibOK;
    String postBookID, postFac, postDate, postStart, postStop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_code);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        tvBookID = findViewById(R.id.tvBookID);
        tvFac = findViewById(R.id.tvFac);
        tvDate = findViewById(R.id.tvDate);
        ivQR = findViewById(R.id.ivQR);
        pb = findViewById(R.id.pb);
        ibOK = findViewById(R.id.ibOK);

        Bundle extras = getIntent().getExtras();
        // With no extras all five strings stay null, and the labels and QR text show the word null
        // in their place.
        if (extras != null) {
            postBookID = extras.getString("BOOKID");
            postFac = extras.getString("BOOKFAC");
            postDate = extras.getString("BOOKDATE");
            postStart = extras.getString("BOOKSTART");
            postStop = extras.getString("BOOKSTOP");
        }

        tvBookID.setText("Booking ID: " + postBookID);
        tvFac.setText(postFac);
        tvDate.setText(postDate + "\n" + postStart + " - " + postStop);

        try {
            // Line-based key:value text; for example, id 12 gives a first line BOOKID:12, and a
            // start of 09:00 with a stop of 10:00 gives TIME:09:00-10:00.
            String content = "BOOKID:" + postBookID + "\nFACILITY:" + postFac + "\nDATE:" + postDate
                    + "\nTIME:" + postStart + "-" + postStop;
            ivQR.setImageBitmap(new BarcodeEncoder().encodeBitmap(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Hidden after the attempt whether or not encoding succeeded.
        pb.setVisibility(View.GONE);

        ibOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
