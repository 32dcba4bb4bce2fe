/*
 * Loads the native library qmp when the class initializes. It then picks a per-manufacturer object
 * from Build.MANUFACTURER and reports the outcome through an sa0 built with 6. fetch stores the
 * caller's TY in that sa0, creates the object matching the manufacturer and casts it to qa0. After
 * f is called with sa0.e and the reporting sa0, d decides between returning after c and a
 * synchronous read of e, b and a. An unsupported manufacturer, a missing object or a thrown
 * exception ends in n(false, null, null).
 */
package com.tencent.qmsp.sdk.u;

import android.content.Context;
import android.os.Build;

import com.chuanglan.shanyan_sdk.Da;
import com.chuanglan.shanyan_sdk.Fm;
import com.chuanglan.shanyan_sdk.Gb0;
import com.chuanglan.shanyan_sdk.Hm;
import com.chuanglan.shanyan_sdk.MD;
import com.chuanglan.shanyan_sdk.Sa;
import com.chuanglan.shanyan_sdk.TY;
import com.chuanglan.shanyan_sdk.Tj;
import com.chuanglan.shanyan_sdk.lb0;
import com.chuanglan.shanyan_sdk.qa0;
import com.chuanglan.shanyan_sdk.sa0;

public abstract class U {
    public static final int DEFAULT_CODE = 0;

    static {
        try {
            // A load failure is only printed, so class initialization still completes and fetch
            // can still be called.
            System.loadLibrary("qmp");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static native String[] c(int id);

    public static void fetch(TY aaid) {
        sa0 fetcher = new sa0(6);

        fetcher.b = null;
        fetcher.c = aaid;
        Gb0 manufacturer = Gb0.a(Build.MANUFACTURER);
        // UNSUPPORT reports failure at once, before any per-manufacturer object is created.
        if (manufacturer == Gb0.UNSUPPORT) {
            fetcher.n(false, null, null);
        } else {
            Object vendorInfo = null;
            switch (manufacturer) {
                // For these two cases, the class and its getOAID and getAAID methods are looked up
                // by reflection and stored in static fields of Fm. If the lookup fails, only a log
                // line is written and the Fm instance is still used.
                case XIAOMI:
                case BLACKSHARK:
                    vendorInfo = new Fm();
                    // Resolve the system id provider by reflection
                    try {
                        Tj.d("xm start");
                        Fm.c = Class.forName("com.android.id.impl.IdProviderImpl");
                        Fm.d = Fm.c.newInstance();
                        Fm.e = Fm.c.getMethod("getOAID", Context.class);
                        Fm.f = Fm.c.getMethod("getAAID", Context.class);
                    } catch (Exception e) {
                        Tj.a("xm reflect exception!" + e);
                    }
                    break;
                case MEIZU:
                case ALPS:
                    vendorInfo = new Sa();
                    break;
                case NUBIA:
                    vendorInfo = new Hm();
                    break;
                case HUA_WEI:
                    Da huawei = new Da();
                    huawei.c = null;
                    huawei.b = false;
                    vendorInfo = huawei;
                    break;
                case ASUS:
                    lb0 asus = new lb0();
                    asus.b = "";
                    asus.c = "";
                    asus.e = false;
                    asus.f = false;
                    vendorInfo = asus;
                    break;
                case VIVO:
                    vendorInfo = new TY();
                    break;
                case OPPO:
                case ONEPLUS:
                    sa0 oppo = new sa0(3);
                    oppo.b = null;
                    oppo.c = null;
                    vendorInfo = oppo;
                    break;
                case MOTO:
                case LENOVO:
                    vendorInfo = new sa0(0);
                    break;
                case SAMSUNG:
                    vendorInfo = new sa0(4);
                    break;
                case SSUIOS:
                case ZTE:
                case FREEMEOS:
                    vendorInfo = new MD(16, false);
                    break;
                // Manufacturers without a case leave vendorInfo null, and the check below reports
                // that as a failure.
                default:
                    break;
            }

            fetcher.b = vendorInfo;
            if (fetcher.b == null) {
                Tj.c("vendorInfo == null");
                fetcher.n(false, null, null);
            } else {
                Tj.c("init");

                // f runs before d, c or the getters. If f throws, failure is reported and none of
                // them is called.
                try {
                    ((qa0) fetcher.b).f(sa0.e, fetcher);
                } catch (Exception e) {
                    fetcher.n(false, null, null);
                    return;
                }

                // When d is false, fetch returns after c without calling n itself; n is called
                // here only if c throws.
                if (!((qa0) fetcher.b).d()) {
                    try {
                        ((qa0) fetcher.b).c();
                        return;
                    } catch (Exception e) {
                        fetcher.n(false, null, null);
                    }
                } else {
                    Tj.c("sync");

                    // The three values are read in the order e, b, a and passed to n together. An
                    // exception from any of them discards all three and reports false with nulls.
                    try {
                        boolean supported = ((qa0) fetcher.b).e();
                        String oaid = ((qa0) fetcher.b).b();
                        String aaid1 = ((qa0) fetcher.b).a();
                        fetcher.n(supported, oaid, aaid1);
                    } catch (Exception e) {
                        fetcher.n(false, null, null);
                    }
                }

            }
        }
    }
}
