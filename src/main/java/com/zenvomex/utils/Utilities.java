/*
 * Stateless static helpers shared across the app; the only field is a compiled email pattern.
 * Among them are unit conversions and view geometry. checkLocationPermission and
 * showLocationPermission are the permission gate LocationUtils relies on. Other helpers center a
 * map on the most accurate last known location and build Persian relative-time and currency
 * strings. The rest render icon-font text to a bitmap, style snackbars, hide the keyboard and show
 * or dismiss a progress dialog whose instance the caller keeps between calls.
 */
package com.zenvomex.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenvomex.R;
import com.zenvomex.ui.base.ProgressDialog;
import com.zenvomex.ui.custom.FontType;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utilities {
    /**
     * Matches a local part of letters, digits and ._%+-, an @, a domain, then a 2–6 letter
     * top-level domain, ignoring case.
     */
    public static final Pattern VALID_EMAIL_ADDRESS_REGEX = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    /**
     * Scale is densityDpi / 160, and the result is truncated; for example, 300 px at 480 dpi gives
     * scale 3 and returns 100.
     */
    public static int pxToDp(double size, Context context) {

        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().densityDpi / 160f;
        // Convert the pixels to dps, based on density scale
        return (int) ((float) size / scale);
    }

    /**
     * Adding 0.5 before the int cast rounds to nearest; for example, 10 dp at density 2.625 gives
     * 26.25 + 0.5 = 26.75, which becomes 26.
     */
    public static int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Indicates whether this device can be considered as an high performing device.
     *
     * @return true if the device can be considered as a high performing device, false otherwise
     */
    public static boolean isHighPerformingDevice(Context context) {
        // All conditions must hold: not a low-RAM device, at least four processors, a memory class
        // of at least 128 MB and an SDK level above KITKAT.
        final ActivityManager am = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && !am.isLowRamDevice()
                && Runtime.getRuntime().availableProcessors() >= 4 // Quad core at least
                && am.getMemoryClass() >= 128 // 128 MB heap at least
                && Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT;
    }

    /**
     * Compute the relative top (y) coordinate of a view within its root view.
     */
    public static int getRelativeTop(View myView) {
        // Sums getTop up the parent chain and stops at the child of the root view; for example,
        // top 10 inside a layout at top 50 under the root gives 60. Every parent below the root
        // must be a View for the cast.
        if (myView.getParent() == null) {
            return myView.getTop();
        } else if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getRelativeTop((View) myView.getParent());
    }

    @SuppressLint("MissingPermission")
    private static Location getLastKnownLocation(LocationManager mLocationManager) {
        // getProviders(true) lists only enabled providers. A smaller getAccuracy value is a
        // tighter radius and wins, and null is returned when no provider has a fix.
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }

    @SuppressLint("MissingPermission")
    public static void setCurrentLocationOnMap(final Context context, String provider, GoogleMap googleMap) {
        if (!checkLocationPermission(context)) {
            Toast.makeText(context, "دسترسی به نقشه امکان پذیر نیست", Toast.LENGTH_LONG).show();
        } else {
            // provider is used as the system-service name, so callers must pass
            // Context.LOCATION_SERVICE for this cast to succeed.
            LocationManager locationManager = (LocationManager) context.getSystemService(provider);
            Location location = getLastKnownLocation(locationManager);
            // With no fix from any provider, the camera is left where it was; otherwise it
            // animates to zoom level 17.
            if (location != null) {
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 17);
                googleMap.animateCamera(cameraUpdate);
            }
        }
    }

    public static boolean validate(final String hex) {
        // The pattern is anchored with ^ and $, so find succeeds only when the whole string
        // matches.
        Matcher matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(hex);
        return matcher.find();
    }

    public static int getToolbarHeight(Context context) {
        final TypedValue tv = new TypedValue();
        // Returns 0 when the theme does not define actionBarSize.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        return 0;
    }

    public static boolean isActivityRunning(Activity activity, Fragment fragment) {
        // True only while the activity is alive and the fragment is attached, the state needed
        // before touching fragment views.
        return activity != null && !activity.isFinishing() && fragment != null && fragment.isAdded();
    }

    public static String getRelativeTimeSpanString(Date date) {
        try {
            // Tries days, then hours, minutes, seconds and milliseconds, and uses the first
            // nonzero unit. A zero difference returns date.toString(), and any exception falls
            // back to it as well.
            long timeDiff = TimeUnit.MILLISECONDS.toDays(new Date().getTime() - date.getTime());
            if (timeDiff == 0) {
                timeDiff = TimeUnit.MILLISECONDS.toHours(new Date().getTime() - date.getTime());
                if (timeDiff == 0) {
                    timeDiff = TimeUnit.MILLISECONDS.toMinutes(new Date().getTime() - date.getTime());
                    if (timeDiff == 0) {
                        timeDiff = TimeUnit.MILLISECONDS.toSeconds(new Date().getTime() - date.getTime());
                        if (timeDiff == 0) {
                            timeDiff = TimeUnit.MILLISECONDS.toMillis(new Date().getTime() - date.getTime());
                            if (timeDiff == 0) {
                                return date.toString();
                            } else {
                                return timeDiff + " " + "میلی ثانیه" + " " + "قبل";
                            }
                        } else {
                            return timeDiff + " " + "ثانیه" + " " + "قبل";
                        }
                    } else {
                        return timeDiff + " " + "دقیقه" + " " + "قبل";
                    }
                } else {
                    return timeDiff + " " + "ساعت" + " " + "قبل";
                }
            } else if (timeDiff < 7) {
                return timeDiff + " " + "روز" + " " + "قبل";
            } else if (timeDiff / 7 < 4) {
                return timeDiff / 7 + " " + "هفته" + " " + "قبل";
            } else if (timeDiff / 7 == 4L) {
                return 1 + "ماه" + " " + "قبل";
            } else if ((timeDiff / 30) < 12) {
                return (timeDiff / 30) + " " + "ماه" + " " + "قبل";
            } else if ((timeDiff / 30) == 12L) {
                return 1 + "سال" + " " + "قبل";
            } else {
                return (timeDiff / 365) + " " + "سال" + " " + "قبل";
            }
        } catch (Exception ex) {
            return date.toString();
        }
    }


    public static boolean checkLocationPermission(@Nullable Context context) {
        // Both coarse and fine location must be granted, and a null context counts as not granted.
        return context != null &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void showLocationPermission(Activity activity) {
        // Requests coarse and fine location together under request code 15, so the result reaches
        // the activity's onRequestPermissionsResult; a null activity is skipped.
        if (activity != null)
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION},
                    15);
    }

    public static String LongToCurrency(Context context, Long price) {
        // The absolute value is grouped with the default locale's separator and a minus follows
        // the number; for example, -1500000 gives "1,500,000- " plus the tumans string. A null
        // context returns "".
        return context != null ?
                String.format("%,d", Math.abs(price)) + (price >= 0 ? " " : "- ") + context.getString(R.string.tumans) : "";
    }

    public static String currencyFormattedLong(Context context, Long price) {
        // The sign comes first; for example, 2500 gives " +2,500" and -2500 gives " -2,500".
        return context != null ?
                (price >= 0 ? " +" : " -") + String.format("%,d", Math.abs(price)) : "";
    }

    public static Bitmap textAsBitmap(String text, float textSize, int textColor, Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        // Drawn with the icon font from assets, so text is expected to hold that font's glyph
        // characters.
        Typeface iconTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/delino_icon.ttf");
        paint.setTypeface(iconTypeFace);
        // ascent is negative, so this baseline puts the glyph top at y = 0. Height is ascent plus
        // descent and width is the measured advance, both truncated to int.
        float baseline = -paint.ascent();
        int width = (int) (paint.measureText(text) + 0.0f);
        int height = (int) (baseline + paint.descent() + 0.0f);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(image);
        canvas.drawText(text, 0, baseline, paint);
        return image;
    }

    public static void showSnack(Context context, String message, View cl) {
        Snackbar sb = Snackbar.make(cl, message, Snackbar.LENGTH_LONG);
        View s = sb.getView();
        TextView t = s.findViewById(R.id.snackbar_text);
        // On API 23 and later, textAlignment centers the text; older versions fall back to
        // horizontal gravity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            t.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        } else {
            //noinspection deprecation
            t.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        FontUtils.setTo(context, t, FontType.Normal);
        sb.show();
    }

    public static void hideKeyboard(Context context, View editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The window token of the given view identifies which window's keyboard to hide; a null
        // manager or view does nothing.
        if (imm != null && editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }

    }

    public static ProgressDialog showProgressBar(
            ProgressDialog progressDialog, FragmentManager fm, int stringId) {
        // Reuses the caller's dialog when given, so the return value must be kept and passed back
        // to reuse the same instance and to dismiss it later.
        if (progressDialog == null)
            progressDialog = ProgressDialog.newInstance(stringId);
        String tag = progressDialog.getClass().getName();
        // Guards against adding the same dialog twice, checked both on the instance and by its
        // class-name tag. commitAllowingStateLoss lets this run after the activity saved its
        // state.
        if (!progressDialog.isAdded() && !fm.isDestroyed()
                && fm.findFragmentByTag(tag) == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(progressDialog, tag);
            transaction.commitAllowingStateLoss();
        }
        return progressDialog;
    }

    public static ProgressDialog dismissProgressBar(ProgressDialog progressDialog) {
        // Dismisses only when attached; a null or detached dialog is returned unchanged.
        if (progressDialog != null && progressDialog.isAdded())
            progressDialog.dismissAllowingStateLoss();
        return progressDialog;
    }

    public static boolean isValidLatLng(double lat, double lng) {
        // Latitude must lie strictly inside ±90, while longitude may equal ±180.
        return lat > -90 && lat < 90 && lng >= -180 && lng <= 180;
    }
}
