/*
 * Packs many unrelated small adapters into one class: each constructor stores a kind tag and a
 * payload object, and each interface method casts the payload to the type it needs, so a method
 * only works on an instance built with the matching payload. The network cache methods build
 * sanitized file names in a lottie_network_cache directory, look for existing JSON, ZIP or GZIP
 * files there, and stream downloads into temporary files. Other groups read big-endian integers
 * and byte runs from an InputStream payload, forward menu events from an ActionMenuView, report
 * overlay events, build font requests from package signatures, and deliver parceled media items to
 * a MediaBrowserService result.
 */
package app.net;

import accessibility.NodeInfo;
import accessibility.NodeProvider;

import ads.AdsSettings;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.media.browse.MediaBrowser;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.app.u0_2;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.a3_2;
import androidx.appcompat.widget.s_2;
import androidx.lifecycle.n1_2;

import app.dispatch.CallbackDispatcher;
import app.executors.CompletableResult;
import app.flow.FlowHolder;
import app.flow.FlowOwner;
import app.flow.FlowSource;

import binding.HelperBinding;

import boundary.BoundaryProxies;

import callbacks.Producer;

import collections.CopyUtils;

import com.google.android.gms.common.internal.r_2;
import com.google.android.gms.internal.ads.zzari;
import com.google.android.gms.internal.ads.zzarn;
import com.google.android.gms.internal.ads.zzbeg;
import com.google.android.gms.internal.ads.zzbep;
import com.google.android.gms.internal.ads.zzccn;
import com.google.android.gms.internal.ads.zzfwr;
import com.google.android.gms.internal.ads.zzfws;

import compat.Api28Impl;
import compat.BaseImpl;

import config.ConfigSource;

import defaults.EmptyPayload;

import fonts.FontQuery;

import header.EndOfStreamException;
import header.HeaderReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import loaders.BytesConverter;
import loaders.DataLoader;
import loaders.DataLoaderFactory;
import loaders.LoaderRegistry;
import loaders.ResourceIdLoader;
import loaders.SharedFactory;
import loaders.UriDataLoader;
import loaders.UriFetcherFactory;

import menu.MenuCallback;
import menu.MenuModel;
import menu.ToolbarMenuListener;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import overlay.OverlayEventReporter;

import streams.ByteSource;

import text.Strings;

public class NetworkCacheHelper implements androidx.appcompat.app.c_2, a3_2, MenuCallback, UriFetcherFactory, DataLoaderFactory, BytesConverter, HeaderReader, zzfws, zzari {

    /**
     * Holds the object this instance adapts; its runtime type depends on the constructor, and
     * methods cast it without checking, so calling a method meant for another payload type throws
     * ClassCastException.
     */
    public Object payload;
    /**
     * Records which constructor built the instance; createLoader reads it (21 selects the resource
     * loader), and the int constructor uses it to choose the payload.
     */
    public int kind;

    /**
     * Kind 20: the argument is ignored and the payload is a HelperBinding that refers back to this
     * instance.
     */
    public NetworkCacheHelper(Object obj) {
        kind = 20;
        this.payload = new HelperBinding(this);
    }

    /**
     * Kind 11: the flag is held in an AtomicBoolean so it can be read and changed across threads.
     */
    public NetworkCacheHelper(boolean b) {
        kind = 11;
        this.payload = new AtomicBoolean(b);
    }

    /**
     * Kind 26: the payload is a StringBuilder built from the given string and "?", which
     * appendQueryParam then extends with key=value pairs.
     */
    public NetworkCacheHelper(String string) {
        kind = 26;
        r_2.F(string);
        this.payload = new StringBuilder(Strings.concat(string, "?"));
    }

    /**
     * Kind 12: chooses Api28Impl on API level 28 or newer and BaseImpl below that, once, at
     * construction.
     */
    public NetworkCacheHelper() {
        kind = 12;
        this.payload = Build.VERSION.SDK_INT >= 28 ? new Api28Impl() : new BaseImpl();
    }

    /**
     * Kind 15: the payload is a proxy implementing WebMessagePortBoundaryInterface whose calls go
     * to the given InvocationHandler.
     */
    public NetworkCacheHelper(InvocationHandler invocationHandler) {
        kind = 15;
        this.payload = (WebMessagePortBoundaryInterface) BoundaryProxies.createProxy(WebMessagePortBoundaryInterface.class, invocationHandler);
    }

    /**
     * Kind 16: stores CopyUtils.copyOf of the source's items rather than the source itself.
     */
    public NetworkCacheHelper(ConfigSource configSource) {
        kind = 16;
        this.payload = CopyUtils.copyOf(configSource.items);
    }

    /**
     * General form for callers that already hold the payload, such as Resources for kind 21 or a
     * ContentResolver for createFetcher; nothing checks that kind and payload match.
     */
    public NetworkCacheHelper(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * The three accessibility hooks return null for every id and report every action as not
     * performed.
     */
    public NodeInfo getDefaultInfo(int i) {
        return null;
    }


    public NodeInfo getFallbackInfo(int i) {
        return null;
    }

    public boolean performAction(int i, int action, Bundle arguments) {
        return false;
    }

    /**
     * Pairs with convert below, which hands raw bytes out as a ByteBuffer.
     */
    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    /**
     * Handles an overlay event for an OverlayEventReporter payload: it first updates the
     * reporter's query id, then maps the event code to a callback.
     */
    @Override
    public final void zza(zzfwr value) {
        OverlayEventReporter reporter = (OverlayEventReporter) payload;
        // A non-empty query id from the event replaces the stored one only while the zzlx flag
        // read from AdsSettings is false.
        if (!TextUtils.isEmpty(value.zzb())) {
            zzbeg flag = zzbep.zzlx;
            if (!(Boolean) AdsSettings.instance.flags.zza(flag)) {
                reporter.queryId = value.zzb();
            }
        }
        // Codes 8152, 8153 and 8155 dispatch the open, click and close events with no parameters;
        // any code not listed here is ignored.
        switch (value.zza()) {
            case 8152:
                reporter.dispatchEvent("onLMDOverlayOpened", new HashMap<>());
                break;
            case 8153:
                reporter.dispatchEvent("onLMDOverlayClicked", new HashMap<>());
                break;
            case 8155:
                reporter.dispatchEvent("onLMDOverlayClose", new HashMap<>());
                break;
            case 8157:
                // 8157 clears the query id, the overlay data and the open flag without dispatching
                // anything.
                reporter.queryId = null;
                reporter.overlayData = null;
                reporter.overlayOpen = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                // The three failure codes share one event and pass the code as text, so 8161
                // yields params {error=8161}.
                HashMap<String, String> params = new HashMap<>();
                params.put("error", String.valueOf(value.zza()));
                reporter.dispatchEvent("onLMDOverlayFailedToOpen", params);
                break;
            default:
                break;
        }
    }

    @Override
    public final void zza(zzarn value) {
        ((zzccn) payload).zzd(value);
    }

    /**
     * The registry argument is not consulted; only the kind decides which loader is built.
     */
    @Override
    public final DataLoader createLoader(LoaderRegistry registry) {
        switch (kind) {
            case 21:
                // Kind 21 expects a Resources payload and loads by resource id through the shared
                // factory.
                return new ResourceIdLoader((Resources) payload, SharedFactory.INSTANCE);
        }
        // Every other kind gets a Uri loader that calls back into createFetcher on this instance,
        // so the payload must then be a ContentResolver.
        return new UriDataLoader(this);
    }

    public final void appendQueryParam(String key, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        StringBuilder sb = (StringBuilder) payload;
        // The separator depends on the builder's last character: right after '?' nothing is
        // inserted, otherwise '&', so starting from "base?" adding (a,1) and then (b,2) gives
        // "base?a=1&b=2".
        sb.append(sb.charAt(sb.length() - 1) == '?' ? "" : "&").append(String.format("%s=%s", key, value));
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // Routes a selected item from the ActionMenuView payload to its owning toolbar; returning
        // false means nothing handled it.
        ActionMenuView menuView = (ActionMenuView) payload;
        s_2 itemClickListener = menuView.B;
        if (itemClickListener == null) {
            return false;
        }
        // The listener is cast to ToolbarMenuListener to reach the Toolbar it belongs to.
        Toolbar toolbar = (Toolbar) ((ToolbarMenuListener) menuView.B).toolbar;
        // A true result from toolbar.H.a(item) ends handling here, before the click listener is
        // consulted.
        if (toolbar.H.a(item)) {
            return true;
        }
        // Otherwise hand the item to the toolbar's own click listener.
        a3_2 clickListener = toolbar.J;
        // The click listener must be another NetworkCacheHelper wrapping a u0_2, whose
        // b.onMenuItemSelected receives the item with 0 as the first argument; a null listener
        // gives false.
        return clickListener != null && ((u0_2) ((NetworkCacheHelper) clickListener).payload).b.onMenuItemSelected(0, item);
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
        // Mode changes go to the ActionMenuView's w callback and are dropped when none is set.
        MenuCallback callback = ((ActionMenuView) payload).w;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    /**
     * The signatures of the provider's package, obtained through the n1_2 payload, become the
     * certificates of the request.
     */
    public final FontQuery getFontRequest(ProviderInfo s, PackageManager handlerName) throws PackageManager.NameNotFoundException {
        String str = s.authority;
        String str2 = s.packageName;
        Signature[] signatures = ((n1_2) this.payload).Y(handlerName, str2);
        List<byte[]> byteArrays = new ArrayList<>();
        for (Signature signature : signatures) {
            byteArrays.add(signature.toByteArray());
        }
        // The byte arrays are wrapped in singletonList, so the query carries exactly one
        // certificate set.
        List<List<byte[]>> unmodifiableList = Collections.singletonList(byteArrays);
        return new FontQuery(unmodifiableList, str, str2, "emojicompat-emoji-font");
    }

    /**
     * Resolves the cache folder under the cache dir of the Context held by the CallbackDispatcher
     * payload, creating the folder on any call that finds it missing.
     */
    public final File getNetworkCacheDir() {
        Context context = (Context) ((CallbackDispatcher) payload).target;
        File cacheRoot = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file with the folder's name would stop mkdirs, so it is removed first.
        if (cacheRoot.isFile()) {
            //noinspection ResultOfMethodCallIgnored
            cacheRoot.delete();
        }
        if (!cacheRoot.exists()) {
            //noinspection ResultOfMethodCallIgnored
            cacheRoot.mkdirs();
        }
        return cacheRoot;
    }

    @Override
    public final Object convert(byte[] data) {
        return ByteBuffer.wrap(data);
    }

    /**
     * Checks JSON, then ZIP, then GZIP under their final, non-temporary names and returns the
     * first that exists, or null; files still under their temporary names from writeCacheFile are
     * never matched.
     */
    public final File findCachedFile(String cacheKey) {
        File cachedFile = new File(getNetworkCacheDir(), NetworkCacheHelper.buildCacheFileName(cacheKey, CacheFormat.JSON, false));
        if (cachedFile.exists()) {
            return cachedFile;
        }
        File cacheFile2 = new File(getNetworkCacheDir(), NetworkCacheHelper.buildCacheFileName(cacheKey, CacheFormat.ZIP, false));
        if (cacheFile2.exists()) {
            return cacheFile2;
        }
        File cacheFile3 = new File(getNetworkCacheDir(), NetworkCacheHelper.buildCacheFileName(cacheKey, CacheFormat.GZIP, false));
        if (cacheFile3.exists()) {
            return cacheFile3;
        }
        return null;
    }

    /**
     * Returns the temporary-named file, not the final name that findCachedFile looks for.
     */
    public final File writeCacheFile(String cacheKey, InputStream inputStream, CacheFormat format) throws IOException {
        File file = new File(getNetworkCacheDir(), NetworkCacheHelper.buildCacheFileName(cacheKey, format, true));
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks until read returns -1, writing only the bytes
                // actually read each time.
                byte[] buf = new byte[1024];
                while (true) {
                    int len = inputStream.read(buf);
                    if (len == -1) {
                        break;
                    }
                    output.write(buf, 0, len);
                }
                output.flush();
            } finally {
                // The nested finally blocks close the output and then the input even when copying
                // throws, and the exception still propagates.
                output.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    public NetworkCacheHelper(ByteSource source) {
        kind = 6;
        payload = source;
    }

    /**
     * Fills bArr from offset 0 with up to i bytes, looping because one InputStream read may return
     * fewer bytes than asked; the payload must be an InputStream.
     */
    @Override
    public final int read(byte[] bArr, int i) throws IOException {
        int count = 0;
        int read = 0;
        while (count < i) {
            read = ((InputStream) payload).read(bArr, count, i - count);
            if (read == -1) {
                break;
            }
            count += read;
        }
        // The stream ending after some bytes gives a short count, so asking for 4 with 3 left
        // returns 3; only an end reached before any byte throws, and i of 0 returns 0.
        if (count != 0 || read != -1) {
            return count;
        }
        throw new EndOfStreamException();
    }

    /**
     * All three flow constructors end with kind 14; the shorter ones pass null for the extra
     * object.
     */
    public NetworkCacheHelper(FlowOwner flowOwner, Producer producer) {
        this(flowOwner, null, producer);
        kind = 14;
    }

    public NetworkCacheHelper(FlowOwner flowOwner, Object obj, Producer producer) {
        this(flowOwner, obj, producer, 0);
        kind = 14;
    }

    public NetworkCacheHelper(FlowOwner flowOwner, Object obj, Producer producer, int i) {
        kind = 14;
        this.payload = new FlowHolder(new FlowSource(producer, null), obj, flowOwner).flow;
    }

    @Override
    public final int getUInt16() throws IOException {
        // Big-endian: Java evaluates the left operand first, so the first byte read is the high
        // one; bytes 0x12 then 0x34 give 0x1234, which is 4660.
        return getUInt8() << 8 | getUInt8();
    }

    public NetworkCacheHelper(int i) {
        kind = i;
        // 9 builds a NodeProvider bound to this and 24 a CompletableResult; 25 stores a Bundle and
        // falls through to 27's return; 27 leaves the payload null; any other kind gets
        // EmptyPayload.INSTANCE.
        switch (i) {
            case 9:
                this.payload = new NodeProvider(this);
                return;
            case 24:
                this.payload = new CompletableResult();
                return;
            case 25:
                this.payload = new Bundle();
            case 27:
                return;
            default:
                this.payload = EmptyPayload.INSTANCE;
        }
    }

    /**
     * Delivers to the MediaBrowserService.Result payload: a List of Parcels becomes a list of
     * MediaItems, one Parcel becomes one item, and anything else, null included, sends null.
     */
    public final void sendResult(Object obj) {
        if (obj instanceof List) {
            List<Parcel> items = (List<Parcel>) obj;
            ArrayList<MediaBrowser.MediaItem> subchildren = null;
            if (items != null) {
                subchildren = new ArrayList<MediaBrowser.MediaItem>();
                for (Parcel parcel : items) {
                    // Each parcel is rewound to position 0 before reading and recycled once read,
                    // so callers must not touch these parcels afterwards.
                    parcel.setDataPosition(0);
                    subchildren.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                    parcel.recycle();
                }
            }
            ((MediaBrowserService.Result) payload).sendResult(subchildren);
        } else if (obj instanceof Parcel) {
            Parcel parcel = (Parcel) obj;
            parcel.setDataPosition(0);
            ((MediaBrowserService.Result) payload).sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
            parcel.recycle();
        } else {
            ((MediaBrowserService.Result) payload).sendResult(null);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) payload, uri, 0);
    }

    /**
     * Returns how many bytes were really skipped; a negative n skips nothing and returns 0.
     */
    @Override
    public final long skip(long n) throws IOException {
        if (n < 0) {
            return 0;
        }
        long toSkip = n;
        while (toSkip > 0) {
            long skipped = ((InputStream) payload).skip(toSkip);
            // InputStream.skip may return 0 before the end, so one byte is read to tell progress
            // from end of stream; with 6 bytes left, skip(10) returns 6.
            if (skipped <= 0) {
                if (((InputStream) payload).read() == -1) {
                    break;
                }
                skipped = 1;
            }
            toSkip -= skipped;
        }
        return n - toSkip;
    }

    @Override
    public final short getUInt8() throws IOException {
        final int read = ((InputStream) payload).read();
        if (read == -1) {
            throw new EndOfStreamException();
        }
        // The byte comes back as 0 to 255 in a short; end of stream throws instead of giving -1.
        return (short) read;

    }

    /**
     * isTemp selects the temporary form of the extension used while a download is being written.
     */
    public static String buildCacheFileName(String cacheKey, CacheFormat format, boolean isTemp) {
        String extension = format.extension;
        if (isTemp) {
            extension = Strings.tempName(".temp", extension);
        }
        // Drops every character outside ASCII letters, digits and underscore, so "a/b.c" becomes
        // "abc"; distinct keys can therefore map to the same name.
        String filename = cacheKey.replaceAll("\\W+", "");
        // Names longer than 242 minus the extension length are replaced by their 32-character MD5
        // hex digest, or cut to that length if MD5 is unavailable.
        int maxLength = 242 - extension.length();
        if (filename.length() > maxLength) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                final byte[] digestBytes = digest.digest(filename.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte digestByte : digestBytes) {
                    // %02x keeps leading zeros, so each digest byte yields exactly two hex digits.
                    sb.append(String.format("%02x", digestByte));
                }
                filename = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                filename = filename.substring(0, maxLength);
            }
        }
        return Strings.cacheName("lottie_cache_", filename, extension);
    }
}
