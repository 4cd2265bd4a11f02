/*
 * Holds one untyped delegate and a kind code, and implements many unrelated interfaces by casting
 * the delegate to whatever each method expects, so a method works only on an instance whose
 * delegate has that type and otherwise throws ClassCastException. Each constructor fixes the kind
 * and stores or builds the delegate. The methods fall into groups: forwarding to a WebView
 * provider factory, reading unsigned bytes from a ByteBuffer, a compare-and-set state store, a
 * billing activity result handler, a profile request, returning entries to a queue, and loader
 * factories chosen by kind in f.
 */
package app.shared;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.ResultReceiver;
import android.util.JsonWriter;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.e3_2;
import androidx.fragment.app.z_2;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.facebook.AccessToken;
import com.facebook.login.b0_2;
import com.google.android.gms.internal.play_billing.zzb;

import d9.f0_2;

import j8.v_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Queue;

import n8.c0_2;
import n8.i0_2;
import n8.x_2;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import app.flow2.e1_2;
import app.flow2.h1_2;
import app.flow2.t0_2;
import app.flow2.v0_2;

import qq.a1_2;
import qq.i1_2;
import qq.v1_2;

import app.lambdas.u_2;

import w3.d2_2;
import w3.e2_2;
import w3.f2_2;
import w3.g2_2;
import w3.o2_2;

public final class DelegateWrapper implements androidx.appcompat.widget.s_2, m3.p_2, x3.r_2, i6.p_2, d.b_2, b9.a_2, n8.y_2, n8.a_2, n8.h0, q8.l_2, cc.d_2 {

    /**
     * Chooses behaviour: f switches on 19 and 21, and the int constructor uses it to pick the
     * delegate; the no-argument constructor leaves kind 16 with a null delegate.
     */
    public int kind;
    public Object delegate;

    public DelegateWrapper() {
        this.kind = 16;
    }

    public DelegateWrapper(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 25 with the receiver as delegate, which fetchUserProfile casts back to ma.d_2.
     */
    public DelegateWrapper(ma.d_2 receiver) {
        this(receiver, 25);
    }

    public DelegateWrapper(u_2 outer) {
        this.kind = 5;
        vl.b_2.l(outer, "this$0");
        this.delegate = outer;
    }

    public DelegateWrapper(ClipData clipData, int i) {
        this.kind = 7;
        // The delegate class depends on the SDK level: w3.d_2 on 31 and later, w3.f_2 below, both
        // built from the same clip data and int.
        if (Build.VERSION.SDK_INT >= 31) {
            this.delegate = new w3.d_2(clipData, i);
        } else {
            this.delegate = new w3.f_2(clipData, i);
        }
    }

    public DelegateWrapper(ByteBuffer byteBuffer) {
        this.kind = 23;
        this.delegate = byteBuffer;
        // The buffer itself is stored, so every read, skip and getUInt8 here moves the caller's
        // buffer position too.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Kind 10 gets the value that getState and setState use, seeded with h1_2.b; 12 a
     * LinkedHashMap; 24 an empty ArrayDeque; 26 a cb.a_2; 27 null; every other kind an
     * SDK-dependent object: f2_2 on 30 and later, e2_2 on 29, d2_2 below.
     */
    public DelegateWrapper(int i) {
        this.kind = i;
        if (i == 10) {
            this.delegate = i1_2.c(h1_2.b);
            return;
        }
        if (i != 12) {
            if (i != 24) {
                if (i != 26) {
                    if (i != 27) {
                        if (Build.VERSION.SDK_INT >= 30) {
                            this.delegate = new f2_2();
                            return;
                        }
                        if (Build.VERSION.SDK_INT >= 29) {
                            this.delegate = new e2_2();
                            return;
                        }
                        this.delegate = new d2_2();
                        return;
                    }
                    this.delegate = null;
                    return;
                }
                this.delegate = new cb.a_2();
                return;
            }
            char[] chars = a9.m_2.a;
            this.delegate = new ArrayDeque(0);
            return;
        }
        this.delegate = new LinkedHashMap();
    }

    /**
     * Same SDK split as the int constructor's default branch, but each class is built from the
     * given insets.
     */
    public DelegateWrapper(o2_2 insets) {
        this.kind = 8;
        if (Build.VERSION.SDK_INT >= 30) {
            this.delegate = new f2_2(insets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.delegate = new e2_2(insets);
        } else {
            this.delegate = new d2_2(insets);
        }
    }

    /**
     * Accepts only text that starts with data:image, has a comma, and whose header before the
     * first comma ends in ;base64, e.g. data:image/png;base64,<payload>; the text after that comma
     * is base64-decoded into an in-memory stream. Each failed check throws
     * IllegalArgumentException, and Base64.decode throws the same for malformed base64.
     */
    public static ByteArrayInputStream parseDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int commaPos = dataUrl.indexOf(',');
        if (commaPos == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        String meta = dataUrl.substring(0, commaPos);
        if (!meta.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        String encodedImageData = dataUrl.substring(commaPos + 1);
        byte[] decodedBytes = android.util.Base64.decode(encodedImageData, android.util.Base64.DEFAULT);

        return new ByteArrayInputStream(decodedBytes);
    }

    @Override
    public final String[] a() {
        // Passes the factory's feature names through unchanged; createWebView, getDropDataProvider
        // and getStatics instead wrap the factory's raw result with sr.b_2.q for the target
        // interface.
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    public final o2_2 getCurrentConfig() {
        return ((g2_2) this.delegate).b();
    }

    public final u2.j_2 getRequestClient() {
        return ((u_2) this.delegate).e();
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) sr.b_2.q(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    public final u2.j_2 getSessionClient() {
        return ((u_2) this.delegate).e();
    }

    @Override
    public final boolean e(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        androidx.viewpager2.widget.k_2 provider = (androidx.viewpager2.widget.k_2) this.delegate;
        // Asks for the previous page with animation, and only when the pager's s flag is set, yet
        // reports true either way; from item 3 it asks for 2, from item 0 it passes -1.
        int previousItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 targetPager = provider.g;
        if (targetPager.s) {
            targetPager.c(previousItem, true);
        }
        return true;
    }

    @Override
    public final x_2 f(c0_2 multiModelLoaderFactory) {
        // Kind 19 builds an asset-based loader with this wrapper as its opener, kind 21 a
        // resource-based one fed by the factory's Uri to AssetFileDescriptor loader, and any other
        // kind wraps this in i0_2.
        switch (this.kind) {
            case 19:
                return new n8.b_2((AssetManager) this.delegate, this);
            case 21:
                return new n8.l_2((Resources) this.delegate, multiModelLoaderFactory.b(Uri.class, AssetFileDescriptor.class));
            default:
                return new i0_2(this);
        }
    }

    @Override
    public final void g(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.delegate;
        ActivityResult activityResult = (ActivityResult) obj;
        Intent intent = activityResult.c;
        // The billing response code comes from the result intent; the activity's receiver, if set,
        // gets that code and the intent's extras, or null extras when there is no intent.
        int responseCode = zzb.zze(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.f;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResult.b;
        // Any result other than RESULT_OK (-1) with response code 0 is logged, e.g. resultCode 0
        // with code 0 still logs.
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk("ProxyBillingActivityV2", String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", Integer.valueOf(resultCode), Integer.valueOf(responseCode)));
        }
        // Runs on every path, so the proxy activity always closes after handing on the result.
        proxyBillingActivityV2.finish();
    }

    @Override
    public final DropDataContentProviderBoundaryInterface getDropDataProvider() {
        return (DropDataContentProviderBoundaryInterface) sr.b_2.q(DropDataContentProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getDropDataProvider());
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) sr.b_2.q(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public final int getUInt16() throws q8.k_2 {
        // Two unsigned bytes with the first as the high byte: 0x12 then 0x34 give 0x1234, which is
        // 4660; Java evaluates the left operand first, which fixes that order.
        return getUInt8() << 8 | getUInt8();
    }

    @Override
    public final short getUInt8() throws q8.k_2 {
        // Masking with 255 turns byte -1 into 255; an empty buffer throws q8.k_2 rather than the
        // buffer's own underflow exception.
        if (((ByteBuffer) this.delegate).remaining() >= 1) {
            return (short) (((ByteBuffer) this.delegate).get() & 255);
        }
        throw new q8.k_2();
    }

    @Override
    public final Object h() {
        e3_2 holder = (e3_2) this.delegate;
        // Builds a j8.u_2 from the holder's seven slots a to g in that order, casting each to the
        // type the constructor takes.
        return new j8.u_2((m8.e_2) holder.a, (m8.e_2) holder.b, (m8.e_2) holder.c, (m8.e_2) holder.d, (v_2) holder.e, (j8.x_2) holder.f, (v3.d_2) holder.g);
    }

    @Override
    public final void i(JsonWriter jsonWriter) throws IOException {
        Object ignored = cc.e_2.b;
        jsonWriter.name("params").beginObject();
        byte[] bodyBytes = (byte[]) this.delegate;
        int length = bodyBytes.length;
        String bodyString = nc.c_2.s(bodyBytes);
        // Bodies under 10000 bytes are written as text; at 10000 or more only an MD5 digest of the
        // decoded string is written, and nothing when the digest helper returns null. bodylength
        // always gets the byte count, e.g. 12000.
        if (length < 10000) {
            jsonWriter.name("body").value(bodyString);
        } else {
            String digest = cc.c_2.a(bodyString, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 j(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 0);
    }

    public final u2.j_2 getTokenClient() {
        return ((u_2) this.delegate).e();
    }

    public final u2.j_2 getStateClient() {
        return ((u_2) this.delegate).e();
    }

    public final u2.j_2 getCacheClient() {
        return ((u_2) this.delegate).e();
    }

    public final e1_2 getState() {
        return (e1_2) ((v1_2) (a1_2) this.delegate).getValue();
    }

    public final void fetchUserProfile(Object obj) {
        b0_2 loginResult = (b0_2) obj;
        ((ma.d_2) this.delegate).h(la.e_2.b());
        AccessToken accessToken = loginResult.a;
        s6.l_2 profileCallback = new s6.l_2((ma.d_2) this.delegate, loginResult, 12);
        String ignored = f0_2.j;
        d9.c_2 resultCallback = new d9.c_2(profileCallback, 2);
        // Requests path me with the login's access token; the reply goes through d9.c_2 to s6.l_2,
        // which holds the receiver and login result.
        f0_2 meRequest = new f0_2(accessToken, "me", null, null, resultCallback);
        // Limits the reply to id, name, email and picture.
        meRequest.d = s.f2_2.g("fields", "id,name,email,picture");
        meRequest.d();
    }

    /**
     * Clears the entry's b and c before offering it back to the queue delegate, so a pooled entry
     * keeps no earlier contents; synchronized on this wrapper, which guards the queue.
     */
    public final synchronized void recycle(g8.d_2 entry) {
        entry.b = null;
        entry.c = null;
        ((Queue) this.delegate).offer(entry);
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 r(Uri uri) {
        return new com.bumptech.glide.load.data.o_2((ContentResolver) this.delegate, uri, 1);
    }

    @Override
    public final int read(byte[] buffer, int count) {
        // Copies into the start of buffer at most count bytes and never more than remain; it
        // returns -1 when nothing is copied, which includes count 0. E.g. 5 remaining and count 8
        // copies 5 and returns 5.
        int min = Math.min(count, ((ByteBuffer) this.delegate).remaining());
        if (min == 0) {
            return -1;
        }
        ((ByteBuffer) this.delegate).get(buffer, 0, min);
        return min;
    }

    public final void setState(e1_2 storeState) {
        a1_2 stateFlow;
        v1_2 stateFlowImpl;
        Object value;
        vl.b_2.l(storeState, "newState");
        stateFlow = (a1_2) this.delegate;
        // Retries until the swap succeeds: read the current value, work out the replacement, then
        // call i(expected, replacement), which fails if another thread changed the value in
        // between.
        do {
            stateFlowImpl = (v1_2) stateFlow;
            value = stateFlowImpl.getValue();
            e1_2 storeState2 = (e1_2) value;
            // A v0_2 or the initial h1_2.b is always replaced; a p4.d_2 is replaced only by a
            // higher a (3 replaces 2, another 3 does not); a t0_2 is kept; any other current type
            // throws z_2.
            if (storeState2 instanceof v0_2) {
                storeState2 = storeState;
            } else if (vl.b_2.c(storeState2, h1_2.b)) {
                storeState2 = storeState;
            } else if (storeState2 instanceof p4.d_2) {
                // only a newer version replaces the current data
                if (storeState.a > storeState2.a) {
                    storeState2 = storeState;
                }
            } else {
                if (!(storeState2 instanceof t0_2)) {
                    throw new z_2();
                }
            }
            // A successful swap sets value to null, which ends the loop; a failed one keeps it and
            // rereads.
            value = stateFlowImpl.i(value, storeState2) ? null : value;
        } while (value != null);
    }

    @Override
    public final long skip(long j) {
        // Taking the minimum with the remaining count before narrowing to int keeps a large j from
        // overflowing, e.g. j of 10 billion with 40 bytes left skips 40.
        int skipped = (int) Math.min(((ByteBuffer) this.delegate).remaining(), j);
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        ((Buffer) byteBuffer).position(byteBuffer.position() + skipped);
        return (long) skipped;
    }

    @Override
    public final int t(Object state) {
        return ((l3.f_2) state).b;
    }

    @Override
    public final boolean u(Object state) {
        return ((l3.f_2) state).c;
    }
}
