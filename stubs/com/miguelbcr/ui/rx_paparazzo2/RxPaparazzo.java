// Stand-in for RxPaparazzo (com.miguelbcr, not served by any registry): picks an image through the
// Android chooser (ACTION_GET_CONTENT) and returns it as a file of the app, scaled to the asked size.
package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

/**
 * The picked image is copied into the app's files folder (external when mounted), in a
 * sub-folder named by register(...).withFileProviderPath(...) ("RxPaparazzo" when not set). An
 * image larger than the asked size is scaled down to fit it and saved again in its own format;
 * other content is copied as it is.
 */
public final class RxPaparazzo {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private static volatile String fileProviderPath = "RxPaparazzo";

    private RxPaparazzo() {
    }

    /**
     * The application argument is ignored in this stub, unlike RxPaparazzo, whose register hands
     * the application on for tracking activity results; here the chooser is launched through the
     * activity's ActivityResultRegistry instead.
     */
    public static RegisterBuilder register(Application application) {
        return new RegisterBuilder();
    }

    public static <T extends ComponentActivity> SingleSelectionBuilder<T> single(T activity) {
        return new SingleSelectionBuilder<>(activity);
    }

    public static final class RegisterBuilder {
        private RegisterBuilder() {
        }

        /** Names the folder picked files are stored in. */
        public RegisterBuilder withFileProviderPath(String path) {
            if (path == null || path.trim().isEmpty() || path.contains("/") || path.contains("..")) {
                throw new IllegalArgumentException("Not a folder name: " + path);
            }
            fileProviderPath = path;
            return this;
        }
    }

    public static final class SingleSelectionBuilder<T extends ComponentActivity> {
        private final T activity;
        private Size size = new CustomMaxSize();

        private SingleSelectionBuilder(T activity) {
            this.activity = activity;
        }

        public SingleSelectionBuilder<T> size(Size size) {
            if (size != null) this.size = size;
            return this;
        }

        /**
         * Opens the chooser for an image when subscribed to, and emits one Response: RESULT_OK with
         * the picked file, or the chooser's other result code with no data; then completes. The
         * chooser is opened on the main thread whatever thread subscribes.
         */
        public Observable<Response<T, FileData>> usingGallery() {
            return Observable.create(emitter -> new Handler(Looper.getMainLooper()).post(() -> {
                if (emitter.isDisposed()) return;
                AtomicReference<ActivityResultLauncher<Intent>> launcher = new AtomicReference<>();
                launcher.set(activity.getActivityResultRegistry().register(
                        "rx_paparazzo_" + NEXT_KEY.incrementAndGet(),
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            launcher.get().unregister();
                            onPicked(result, emitter);
                        }));
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                        .setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE);
                launcher.get().launch(pick);
            }));
        }

        private void onPicked(ActivityResult result, ObservableEmitter<Response<T, FileData>> emitter) {
            Intent data = result.getData();
            if (result.getResultCode() != Activity.RESULT_OK || data == null || data.getData() == null) {
                int code = result.getResultCode() == Activity.RESULT_OK ? Activity.RESULT_CANCELED : result.getResultCode();
                emitter.onNext(new Response<>(activity, null, code));
                emitter.onComplete();
                return;
            }
            Uri uri = data.getData();
            Schedulers.io().scheduleDirect(() -> {
                try {
                    File file = store(activity, uri, size.maxSide(activity));
                    emitter.onNext(new Response<>(activity, new FileData(file), Activity.RESULT_OK));
                    emitter.onComplete();
                } catch (IOException | RuntimeException e) {
                    emitter.tryOnError(e);
                }
            });
        }
    }

    private static File store(Context context, Uri uri, int maxSide) throws IOException {
        File base = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalFilesDir(null) : null;
        if (base == null) base = context.getFilesDir();
        File dir = new File(base, fileProviderPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Can not create " + dir);
        }
        ContentResolver resolver = context.getContentResolver();
        String mime = resolver.getType(uri);
        String ext = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        if (ext == null) {
            String path = uri.getLastPathSegment();
            int dot = path == null ? -1 : path.lastIndexOf('.');
            ext = dot >= 0 ? path.substring(dot + 1) : "jpeg";
        }
        File target = new File(dir, "IMG-" + System.currentTimeMillis() + "." + ext);

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) throw new IOException("Can not read " + uri);
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        if (longest > maxSide && maxSide > 0) {
            int sample = 1;
            while (longest / (sample * 2) >= maxSide) sample *= 2;
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            Bitmap decoded;
            try (InputStream in = resolver.openInputStream(uri)) {
                decoded = BitmapFactory.decodeStream(in, null, opts);
            }
            if (decoded != null) {
                float scale = Math.min(1f, maxSide / (float) Math.max(decoded.getWidth(), decoded.getHeight()));
                Bitmap scaled = Bitmap.createScaledBitmap(decoded,
                        Math.max(1, Math.round(decoded.getWidth() * scale)),
                        Math.max(1, Math.round(decoded.getHeight() * scale)), true);
                Bitmap.CompressFormat format = "png".equalsIgnoreCase(ext) ? Bitmap.CompressFormat.PNG
                        : "webp".equalsIgnoreCase(ext) ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
                try (OutputStream out = new FileOutputStream(target)) {
                    scaled.compress(format, 90, out);
                }
                return target;
            }
        }
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            if (in == null) throw new IOException("Can not read " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return target;
    }
}
