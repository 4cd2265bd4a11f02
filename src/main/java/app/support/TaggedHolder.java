/*
 * Packs many unrelated helpers into one final class: an int kind tag and two untyped slots, first
 * and second, are filled by whichever constructor runs, and each method casts those slots to the
 * types its role needs. The roles include a resource string lookup, a deserializer that turns
 * annotation protos into constant values for a module, a Reed-Solomon encoder with a cached list
 * of generator polynomials, a grouped linked map of pooled values, a Room preference store, window
 * inset bounds, a pair with value equality and a counter-stamped state holder. toString, equals
 * and hashCode switch on kind, so only kinds 3, 5 and 9 get custom text and only kind 5 gets value
 * equality. Call a method only on an instance built for its role; otherwise its casts throw
 * ClassCastException or it reads null slots.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.WindowInsetsAnimation;

import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.common.R;
import com.google.android.gms.common.api.internal.v_2;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import loading.LoadTask;
import loading.SdViewModel;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

import annotations.StoreValueState;

import descriptors.StoreState;
import descriptors.StoreEmptyState;

import ecc.FieldPolynomial;
import ecc.GaloisField;

import factory.InstanceFactory;

import flow.MutableState;
import flow.StateFlows;

import host.HostWrapper;

import imaging.HeaderParser;
import imaging.ImageTypeReader;

import mapping.StatusMapper;

import pool.BufferPool;
import pool.GroupEntry;
import pool.PoolKey;

import remote.ClientCall;

import streams.PooledInputStream;

import tuples.IndexedValue;

import profile.TransferUiState;

/**
 * Each interface method works only when the slots hold what it casts them to; for example,
 * readType expects a descriptor rewinder in first and a buffer pool in second.
 */
public final class TaggedHolder implements ImageTypeReader, ClientCall, com.google.android.gms.common.api.internal.u_2,
        Continuation, SuccessContinuation, InstanceFactory {
    /**
     * Tag set by every constructor; toString, equals and hashCode branch on it, and the int-only
     * constructor uses it to choose which containers to allocate.
     */
    public int kind;
    /**
     * Meaning depends on kind: the field for kind 25, the Resources for kind 19, the module for
     * kind 27, the list head sentinel for kind 9, the database for kind 0.
     */
    public Object first;
    /**
     * Companion to first: for example, the generator cache for kind 25, the package name for kind
     * 19, the key-to-entry map for kind 9, the insertion adapter for kind 0.
     */
    public Object second;

    /**
     * Leaves both slots null and does not keep the second int, so only methods that fill their own
     * defaults, such as buildClient, can run on such an instance.
     */
    public TaggedHolder(int kind, int i) {
        this.kind = kind;
    }

    /**
     * Stores the arguments as given; the next constructor takes the same three values with the int
     * last and the slots in reverse order, so argument position alone picks the overload.
     */
    public TaggedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public TaggedHolder(Object second, Object first, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 19 holds the context's Resources and the package name used by getStringByName to look
     * up string resources.
     */
    public TaggedHolder(Context context, String str) {
        this.kind = 19;
        com.google.android.gms.common.internal.r_2.J(context);
        Resources resources = context.getResources();
        this.first = resources;
        // TextUtils.isEmpty is true for both null and "", so either one makes the package come
        // from resolvePackageName.
        if (!TextUtils.isEmpty(str)) {
            this.second = str;
        } else {
            this.second = resolvePackageName(context);
        }
    }


    /**
     * Asks Resources which package owns a known string resource; if that resource is not present,
     * getResourcePackageName throws NotFoundException and the app's own package name is used
     * instead.
     */
    public static String resolvePackageName(Context context) {
        String resourcePackageName;
        try {
            resourcePackageName = context.getResources()
                    .getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException unused) {
            resourcePackageName = context.getPackageName();
        }
        return resourcePackageName;
    }


    /**
     * getIdentifier returns 0 when no string with that name exists in the stored package, so a
     * missing name yields null instead of an exception; for example, an unknown name returns null
     * at once.
     */
    public final String getStringByName(String str) {
        int identifier = ((Resources) this.first).getIdentifier(str, "string", (String) this.second);
        if (identifier == 0) {
            return null;
        }
        // getString can still throw NotFoundException for an id that resolved, and that case is
        // also mapped to null so callers only test for null.
        try {
            return ((Resources) this.first).getString(identifier);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }

    /**
     * Kind 4 keeps a state holder whose value pairs a counter with a payload, starting at
     * Integer.MIN_VALUE, and wraps it with the view of that state kept in second.
     */
    public TaggedHolder(Object obj) {
        this.kind = 4;
        MutableState state = (MutableState) StateFlows.create(new IndexedValue(Integer.MIN_VALUE, obj));
        this.first = state;
        this.second = new TransferUiState(state, 2);
    }


    /**
     * Kind 25 seeds the generator cache with the constant polynomial 1, so index n of the list
     * always holds the generator of degree n that correctErrors needs for n check symbols.
     */
    public TaggedHolder(GaloisField field) {
        this.kind = 25;
        this.first = field;
        ArrayList arrayList = new ArrayList();
        this.second = arrayList;
        arrayList.add(new FieldPolynomial(field, new int[]{1}));
    }

    /**
     * Kind 28 pairs the container with an empty ConcurrentHashMap, which allows concurrent access
     * but rejects null keys and values.
     */
    public TaggedHolder(di.Container container) {
        this.kind = 28;
        this.first = container;
        this.second = new ConcurrentHashMap<>();
    }

    /**
     * Kind 10 keeps the host wrapper with a registry; neither assignment reads the other slot, so
     * their order does not matter.
     */
    public TaggedHolder(HostWrapper wrapper) {
        this.kind = 10;
        this.second = new registry.Registry(2);
        this.first = wrapper;
    }

    /**
     * Kind 27 supplies the module and not-found class cache that deserializeAnnotation and
     * isValidArgument use to resolve classes and compare types.
     */
    public TaggedHolder(descriptors.ModuleInfo module, classes.ConcurrentState notFoundClasses) {
        this.kind = 27;
        this.first = module;
        this.second = notFoundClasses;
    }

    /**
     * Allocates the containers a role needs from the tag alone; any kind without its own case,
     * including kinds used by other constructors, gets a list and a 64-float array.
     */
    public TaggedHolder(int i) {
        this.kind = i;
        switch (i) {
            case 9:
                // Kind 9 is the grouped linked map: a sentinel head with a null key anchors the
                // circular list, and the HashMap finds a group's entry by key.
                this.first = new GroupEntry(null);
                this.second = new HashMap<>();
                break;
            // Kind 13 deliberately leaves both slots null.
            case 13:
                break;
            case 14:
                this.first = "";
                this.second = new ArrayList<>();
                break;
            case 15:
                this.first = new ConcurrentHashMap<>();
                this.second = new AtomicInteger(0);
                break;
            case 20:
                this.first = new Rect();
                this.second = new Rect();
                break;
            default:
                this.first = new ArrayList<>();
                this.second = new float[64];
                break;
        }
    }

    /**
     * Builds an annotation value: it resolves the annotation class and, only when there are
     * arguments and the class resolves to a non-error class of kind 5, matches each proto argument
     * by name to a parameter of the class's single constructor. Otherwise the result carries an
     * empty argument map. An argument whose name matches no parameter is dropped, and a value that
     * fails validation is kept as an ErrorConstant, so callers always get one entry per matched
     * argument.
     */
    public final StoreValueState deserializeAnnotation(proto.AnnotationProto annotationProto, metadata.NameResolver nameResolver) {
        names.ClassId classId = resolution.NameLookup.getClassId(nameResolver, annotationProto.id);
        descriptors.ClassInfo annotationClass = finder.CoroutineLauncher.findClass((descriptors.ModuleInfo) this.first, classId, (classes.ConcurrentState) this.second);
        Map map = collections.EmptyMaps.EMPTY;
        if (annotationProto.arguments.size() != 0 && !errors.ErrorChecks.isError(annotationClass)
                && kinds.ClassKinds.hasKind(annotationClass, 5)) {
            Collection constructors = annotationClass.getConstructors();
            // singleOrNull gives null for zero or several constructors, and then no arguments are
            // read at all.
            descriptors.ConstructorInfo constructor = (descriptors.ConstructorInfo) collections.CollectionUtils.singleOrNull((Iterable) constructors);
            if (constructor != null) {
                List parameters = ((descriptorimpl.FunctionImpl) constructor).getValueParameters();
                // Sizes the map from the parameter count, or 10 when the count is unknown, with a
                // floor of 16; for 3 parameters the capacity comes out below 16, so 16 is used.
                int capacity = maps.MapSizing.capacityFor(collections.Iterables.sizeOrDefault((Iterable) parameters, 10));
                LinkedHashMap parametersByName = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object parameter : (Iterable) parameters) {
                    parametersByName.put(((descriptorimpl.NamedImpl) (StoreState) parameter).getName(), parameter);
                }
                List argumentList = annotationProto.arguments;
                ArrayList argumentPairs = new ArrayList();
                for (proto.ArgumentProto argument : (Iterable<proto.ArgumentProto>) argumentList) {
                    StoreState parameter = (StoreState) parametersByName.get(resolution.NameLookup.getName(nameResolver, argument.nameId));
                    IndexedValue pair = null;
                    if (parameter != null) {
                        names.Name argumentName = resolution.NameLookup.getName(nameResolver, argument.nameId);
                        types.TypeRef type = ((descriptorimpl.VariableImpl) parameter).getType();
                        proto.ValueProto argumentValue = argument.value;
                        constants.ConstantValue readAnnotationValue = readAnnotationValue(type, argumentValue, nameResolver);
                        // For example, an INT value given to a String parameter reads fine but
                        // fails the type check here, so it becomes null and then the error
                        // constant below, naming both types.
                        if (!isValidArgument(readAnnotationValue, type, argumentValue)) {
                            readAnnotationValue = null;
                        }
                        if (readAnnotationValue == null) {
                            readAnnotationValue = new constants.ErrorConstant("Unexpected argument value: actual type " + argumentValue.type + " != expected type " + type);
                        }
                        pair = new IndexedValue(argumentName, readAnnotationValue);
                    }
                    if (pair != null) {
                        argumentPairs.add(pair);
                    }
                }
                map = collections.MapBuilders.toMap(argumentPairs);
            }
        }
        return new StoreValueState(annotationClass.getDefaultType(), map, StoreEmptyState.EMPTY);
    }


    /**
     * Checks a read constant against the parameter type. A class reference (index 10) passes
     * unless the expected type's declaration is a class other than the class-reference class. An
     * array (index 13) must be an ArrayConstant of the same length, and each element is checked
     * recursively against the array's element type. Any other kind passes when the constant's type
     * in the module equals the expected type.
     */
    public final boolean isValidArgument(constants.ConstantValue constant, types.TypeRef expectedType, proto.ValueProto value) {
        proto.ValueType valueType = value.type;
        int index;
        if (valueType == null) {
            index = -1;
        } else {
            // The switch map turns the enum ordinal into the same case numbers used by
            // readAnnotationValue; a null type maps to -1 and falls to the plain type comparison.
            index = switchmaps.ValueTypeMaps.$SwitchMap$proto$ValueType[valueType.ordinal()];
        }
        if (index != 10) {
            if (index != 13) {
                return intrinsics.Equality.areEqual(constant.getType((descriptors.ModuleInfo) this.first), expectedType);
            }
            if (constant instanceof constants.ArrayConstant) {
                constants.ArrayConstant arrayConstant = (constants.ArrayConstant) constant;
                if (((List) arrayConstant.value).size() == value.arrayElements.size()) {
                    types.TypeRef elementType = ((descriptors.ModuleInfo) this.first).getBuiltIns().getArrayElementType(expectedType);
                    ranges.IndexRange range = indices.RangeUtils.indicesOf((Collection) arrayConstant.value);
                    // An empty array passes without a per-element check, since there is nothing to
                    // compare.
                    if (range instanceof Collection && ((Collection) range).isEmpty()) {
                        return true;
                    }
                    ranges.IndexIterator iterator = range.iterator();
                    while (iterator.hasMore) {
                        int i = iterator.nextInt();
                        constants.ConstantValue element = (constants.ConstantValue) ((List) arrayConstant.value).get(i);
                        proto.ValueProto elementValue = (proto.ValueProto) value.arrayElements.get(i);
                        if (!isValidArgument(element, elementType, elementValue)) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            // Reached for an array value that is not an ArrayConstant or whose length differs from
            // the proto's element list.
            throw new IllegalStateException(("Deserialized ArrayValue should have the same number of elements as the original array value: " + constant).toString());
        }
        descriptors.ClassifierInfo classifier = expectedType.typeConstructor().declaration();
        descriptors.ClassInfo classInfo = classifier instanceof descriptors.ClassInfo ? (descriptors.ClassInfo) classifier : null;
        if (classInfo != null) {
            names.Name defaultName = builtins.BuiltInNames.DEFAULT_NAME;
            if (!builtins.BuiltInNames.isNamed(classInfo, builtins.KnownNames.CLASS_REFERENCE)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Turns one proto value into a constant by its type case; integral cases narrow the long
     * intValue with casts, so 300 in the byte case becomes (byte) 300 = 44. When the IS_UNSIGNED
     * flag is set, byte, short, int and long values become unsigned constants. Strings, class ids
     * and enum entries are resolved through nameResolver indices. Nested annotations recurse
     * through deserializeAnnotation, and a null or unknown type throws IllegalStateException.
     */
    public final constants.ConstantValue readAnnotationValue(types.TypeRef expectedType, proto.ValueProto value, metadata.NameResolver nameResolver) {
        boolean isUnsigned = outline.FlagReader.isSet(metadata.Flags.IS_UNSIGNED, value.flags, "IS_UNSIGNED.get(value.flags)");
        proto.ValueType valueType = value.type;
        constants.ConstantValue result;
        switch (valueType == null ? -1 : switchmaps.ValueTypeMaps.$SwitchMap$proto$ValueType[valueType.ordinal()]) {
            case 1: {
                byte byteValue = (byte) (int) value.intValue;
                result = isUnsigned ? new constants.UnsignedValue(byteValue) : new constants.ByteConstant(byteValue);
                break;
            }
            case 2: {
                char charValue = (char) (int) value.intValue;
                result = new constants.CharConstant(charValue);
                break;
            }
            case 3: {
                short shortValue = (short) (int) value.intValue;
                result = isUnsigned ? new constants.UnsignedValue(shortValue) : new constants.ShortConstant(shortValue);
                break;
            }
            case 4: {
                int intValue = (int) value.intValue;
                result = isUnsigned ? new constants.UnsignedValue(intValue) : new constants.IntConstant(intValue);
                break;
            }
            case 5: {
                long longValue = value.intValue;
                result = isUnsigned ? new constants.UnsignedValue(longValue) : new constants.LongConstant(longValue);
                break;
            }
            case 6: {
                float floatValue = value.floatValue;
                result = new constants.PrimitiveConstant(floatValue);
                break;
            }
            case 7: {
                double doubleValue = value.doubleValue;
                result = new constants.PrimitiveConstant(doubleValue);
                break;
            }
            case 8: {
                // Booleans are stored in intValue; any nonzero value, not only 1, reads as true.
                boolean booleanValue = value.intValue != 0L;
                result = new constants.PrimitiveConstant(booleanValue);
                break;
            }
            case 9: {
                String string = nameResolver.getString(value.stringValue);
                result = new constants.StringConstant(string);
                break;
            }
            case 10: {
                names.ClassId classId = resolution.NameLookup.getClassId(nameResolver, value.classId);
                int dimensions = value.arrayDimensionCount;
                result = new constants.ClassConstant(classId, dimensions);
                break;
            }
            case 11: {
                names.ClassId classId = resolution.NameLookup.getClassId(nameResolver, value.classId);
                names.Name entryName = resolution.NameLookup.getName(nameResolver, value.enumValueId);
                result = new constants.EnumConstant(classId, entryName);
                break;
            }
            case 12: {
                proto.AnnotationProto annotation = value.annotation;
                StoreValueState nested = deserializeAnnotation(annotation, nameResolver);
                result = new constants.AnnotationConstant((Object) nested);
                break;
            }
            // Elements are read against the Any type, so no per-element type is enforced here;
            // isValidArgument later checks each element against the real element type.
            case 13: {
                List elements = value.arrayElements;
                ArrayList list = new ArrayList<>(collections.Iterables.sizeOrDefault((Iterable) elements, 10));
                for (proto.ValueProto element : (Iterable<proto.ValueProto>) elements) {
                    types.SimpleTypeRef anyType = ((descriptors.ModuleInfo) this.first).getBuiltIns().getAnyType();
                    list.add(readAnnotationValue(anyType, element, nameResolver));
                }
                result = new constants.TypedArrayConstant(list, expectedType);
                break;
            }
            default: {
                String message = ("Unsupported annotation argument type: " + value.type + " (expected " + expectedType + ")").toString();
                throw new IllegalStateException(message);
            }
        }
        return result;
    }

    /**
     * Kind 0 is the preference store: the insertion adapter is built with this holder and the
     * database, and getLongValue and insertPreference read both slots.
     */
    public TaggedHolder(WorkDatabase workDatabase) {
        this.kind = 0;
        this.first = workDatabase;
        this.second = new PreferenceInsertionAdapter(this, workDatabase, 1);
    }

    /**
     * Kind 3 keeps the lower and upper insets of the animation bounds, which toString prints as
     * Bounds{lower=... upper=...}.
     */
    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 3;
        this.first = graphics.InsetValues.of(bounds.getLowerBound());
        this.second = graphics.InsetValues.of(bounds.getUpperBound());
    }

    /**
     * The delegated constructor already sets kind 10; the assignment repeats that value.
     */
    public TaggedHolder(androidx.appcompat.app.e_2 activity) {
        this(new HostWrapper(activity));
        this.kind = 10;
    }


    /**
     * With no pool in second, a new array of exactly size bytes is allocated; otherwise the pool
     * is asked for a byte array for that size.
     */
    public final byte[] obtainBuffer(int size) {
        BufferPool bufferPool = (BufferPool) this.second;
        return bufferPool == null ? new byte[size] : (byte[]) bufferPool.get(byte[].class, size);
    }

    /**
     * Reads from the descriptor after rewinding it to the start, with buffers from the pool in
     * second; the finally block releases the pooled buffer and rewinds again, so the next reader
     * of the same descriptor also starts at offset zero, even if parsing threw.
     */
    @Override
    public final ImageHeaderParser.ImageType readType(HeaderParser parser) throws IOException {
        PooledInputStream stream = null;
        try {
            stream = new PooledInputStream(new FileInputStream(
                    ((com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.first).rewindAndGet().getFileDescriptor()),
                    (BufferPool) this.second);
            return parser.parseType(stream);
        } finally {
            if (stream != null) {
                stream.release();
            }
            ((com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.first).rewindAndGet();
        }
    }

    /**
     * Kind 5 compares against another kind-5 TaggedHolder or a SimplePair. hashCode uses the same
     * fields.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 5:
                if (obj instanceof TaggedHolder) {
                    TaggedHolder other = (TaggedHolder) obj;
                    // Null-safe comparison of both slots; two kind-5 holders with null first and
                    // equal second are equal.
                    return other.kind == 5
                            && (other.first == this.first || (other.first != null && other.first.equals(this.first)))
                            && (other.second == this.second || (other.second != null && other.second.equals(this.second)));
                }
                if (!(obj instanceof pairs.SimplePair)) {
                    return false;
                }
                pairs.SimplePair pair = (pairs.SimplePair) obj;
                return (pair.first == this.first || (pair.first != null && pair.first.equals(this.first)))
                        && (pair.second == this.second || (pair.second != null && pair.second.equals(this.second)));
            default:
                // Every kind other than 5 keeps identity equality.
                return super.equals(obj);
        }
    }

    /**
     * Delegates with a null payload, so this is a kind-4 state holder whose first value pairs
     * Integer.MIN_VALUE with null.
     */
    public TaggedHolder() {
        this((Object) null);
    }

    /**
     * Kind 12 leaves first null and puts a latch with count 1 in second, so a thread that awaits
     * it blocks until the latch is counted down once; the task is started on the executor as soon
     * as the holder is built.
     */
    public TaggedHolder(LoadTask loadTask) {
        this.kind = 12;
        this.second = new CountDownLatch(1);
        SdViewModel.executor().execute(new FutureTask(new com.airbnb.lottie.f_2(3, this, loadTask)));
    }

    /**
     * Fills missing slots with defaults and writes them back, so later calls reuse the same
     * values: StatusMapper(11) for first and the main looper for second.
     */
    public final com.google.android.gms.common.api.k_2 buildClient() {
        if (((com.google.android.gms.common.api.internal.w_2) this.first) == null) {
            this.first = new StatusMapper(11);
        }
        if (((Looper) this.second) == null) {
            this.second = Looper.getMainLooper();
        }
        return new com.google.android.gms.common.api.k_2((com.google.android.gms.common.api.internal.w_2) this.first, (Looper) this.second);
    }

    @Override
    public final Object construct() {
        // Always throws; the string in first becomes the exception's message, and nothing is
        // constructed.
        throw new com.google.gson.s_2((String) this.first);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        try {
            com.google.android.gms.common.internal.g_2 client = (service.ServiceClient) obj;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            v_2 callback = new v_2(taskCompletionSource);
            zaa serviceStub = (service.ServiceInterface) client.getService();
            checks.Args.verify(this.second);
            // The callback and then a null are written into the parcel in that order before the
            // call with code 6 is sent, so their order must match what the receiving side reads.
            Parcel data = serviceStub.zaa();
            zac.zad(data, callback);
            zac.zad(data, null);
            serviceStub.zac(6, data);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unchanged through rethrow instead of
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object then(Task task) {
        // getResult throws if the token task failed, so a failed task never reaches the token
        // step.
        GetTokenResult getTokenResult = (GetTokenResult) task.getResult();
        FirebaseAuth auth = FirebaseAuth.getInstance(((FirebaseUser) this.second).zza());
        ActionCodeSettings settings = (ActionCodeSettings) this.first;
        String token = getTokenResult.getToken();
        com.google.android.gms.common.internal.r_2.J(token);
        // Combines the action code settings in first with the token of the user in second, using
        // the auth instance of that user's app.
        return auth.zza(settings, token);
    }

    @Override
    public final Task then(Object obj) {
        // The Boolean result is handed to a task submitted on the executor held in second, and
        // that task's result becomes this continuation's result.
        Boolean bool = (Boolean) obj;
        return ((com.google.firebase.crashlytics.internal.common.k_2) this.second).e.submitTask(new jobs.TaskRunnable(this, bool, 8));
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 3:
                return "Bounds{lower=" + ((graphics.InsetValues) this.first) + " upper=" + ((graphics.InsetValues) this.second) + '}';
            case 5:
                return "Pair{" + this.first + " " + this.second + "}";
            case 9:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                boolean z = false;
                // Walks the circular list from the node after the head sentinel until it returns
                // to the head; two groups print as GroupedLinkedMap( {a:2}, {b:0} ), with key and
                // value count.
                for (GroupEntry entry = ((GroupEntry) this.first).next; !entry.equals((GroupEntry) this.first); entry = entry.next) {
                    z = true;
                    sb.append('{');
                    sb.append(entry.key);
                    sb.append(':');
                    ArrayList values = entry.values;
                    sb.append(values != null ? values.size() : 0);
                    sb.append("}, ");
                }
                // Only a nonempty walk leaves a trailing ", " to trim; an empty map prints
                // GroupedLinkedMap(  ).
                if (z) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The cast to the type variable is erased at runtime, so the Throwable is thrown as-is while
     * javac treats T as unchecked; the RuntimeException return type lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public final void appendData(Object obj) {
        MutableState state = (MutableState) this.first;
        // Bumps the counter on every call, so two calls with the same payload still give values
        // whose first parts differ: the first call stores Integer.MIN_VALUE + 1. The counter wraps
        // after 2^32 calls.
        state.setValue(new IndexedValue(((Number) ((IndexedValue) state.getValue()).first).intValue() + 1, obj));
    }

    // Reed-Solomon encoding: the last ecBytes entries of toEncode receive the remainder of dividing the data by the generator polynomial.
    public final void correctErrors(int ecBytes, int[] toEncode) {
        // For example, toEncode of length 10 with ecBytes 4 leaves dataBytes 6; ecBytes 0, or an
        // ecBytes of 10 or more, is rejected.
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        // Extends the cache up to degree ecBytes: each new generator is the previous one times (x
        // + alpha^(size-1+generatorBase)). With only [1] cached and ecBytes 2, degrees 1 and 2 are
        // added.
        if (ecBytes >= ((List) this.second).size()) {
            FieldPolynomial lastGenerator = (FieldPolynomial) lists.ListHelper.fromEnd((List) this.second, 1);
            for (int size = ((List) this.second).size(); size <= ecBytes; size++) {
                GaloisField field = (GaloisField) this.first;
                // Coefficients are stored highest degree first; in a field of characteristic 2,
                // subtracting a root is the same as adding it, so the factor is {1, root}.
                FieldPolynomial factor = new FieldPolynomial(field, new int[]{1, field.expTable[(size - 1) + field.generatorBase]});
                GaloisField generatorField = lastGenerator.field;
                if (!generatorField.equals(field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                if (!lastGenerator.isZero() && !factor.isZero()) {
                    int[] leftCoefficients = lastGenerator.coefficients;
                    int leftLength = leftCoefficients.length;
                    int[] rightCoefficients = factor.coefficients;
                    int rightLength = rightCoefficients.length;
                    int[] product = new int[(leftLength + rightLength) - 1];
                    for (int left = 0; left < leftLength; left++) {
                        int coefficient = leftCoefficients[left];
                        for (int right = 0; right < rightLength; right++) {
                            // Schoolbook product with XOR as the field addition; a zero operand
                            // skips this and the product becomes the field's zero polynomial.
                            product[left + right] ^= generatorField.multiply(coefficient, rightCoefficients[right]);
                        }
                    }
                    lastGenerator = new FieldPolynomial(generatorField, product);
                } else {
                    lastGenerator = generatorField.zero;
                }
                ((List) this.second).add(lastGenerator);
            }
        }
        FieldPolynomial generator = (FieldPolynomial) ((List) this.second).get(ecBytes);
        int[] dataCoefficients = new int[dataBytes];
        System.arraycopy(toEncode, 0, dataCoefficients, 0, dataBytes);
        // Shifting the data up by ecBytes degrees leaves room for the check symbols, so the
        // remainder below is what goes into the low positions.
        FieldPolynomial remainder = new FieldPolynomial((GaloisField) this.first, dataCoefficients).multiplyByMonomial(ecBytes, 1);
        GaloisField generatorField = generator.field;
        GaloisField field = remainder.field;
        if (!field.equals(generatorField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generator.isZero()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        int generatorDegree = generator.getDegree();
        int[] generatorCoefficients = generator.coefficients;
        // The leading coefficient sits at index length-1-degree; its inverse is computed once and
        // reused for every division step.
        int leadingCoefficient = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
        if (leadingCoefficient == 0) {
            throw new ArithmeticException();
        }
        int leadingLog = field.logTable[leadingCoefficient];
        // Since alpha^(size-1) = 1, exp[size-1-log a] is alpha^(-log a), the multiplicative
        // inverse of a.
        int inverseLeading = field.expTable[field.size - leadingLog - 1];
        FieldPolynomial zero = field.zero;
        FieldPolynomial quotient = zero;
        // Each step scales the generator to cancel the remainder's leading term; the loop ends
        // once the remainder's degree drops below the generator's or it becomes zero.
        while (remainder.getDegree() >= generator.getDegree() && !remainder.isZero()) {
            int degreeDifference = remainder.getDegree() - generator.getDegree();
            int remainderDegree = remainder.getDegree();
            int[] remainderCoefficients = remainder.coefficients;
            int scale = field.multiply(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeading);
            FieldPolynomial term = generator.multiplyByMonomial(degreeDifference, scale);
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            FieldPolynomial monomial;
            if (scale == 0) {
                monomial = zero;
            } else {
                int[] monomialCoefficients = new int[degreeDifference + 1];
                monomialCoefficients[0] = scale;
                monomial = new FieldPolynomial(field, monomialCoefficients);
            }
            quotient = quotient.addOrSubtract(monomial);
            remainder = remainder.addOrSubtract(term);
        }
        FieldPolynomial[] quotientAndRemainder = {quotient, remainder};
        int[] checkCoefficients = quotientAndRemainder[1].coefficients;
        // A remainder whose high terms cancelled has fewer than ecBytes coefficients; for ecBytes
        // 4 and 3 coefficients, one zero is written first, then the three values.
        int padding = ecBytes - checkCoefficients.length;
        for (int offset = 0; offset < padding; offset++) {
            toEncode[dataBytes + offset] = 0;
        }
        System.arraycopy(checkCoefficients, 0, toEncode, dataBytes + padding, checkCoefficients.length);
    }

    /**
     * A new key gets an entry linked just before the head sentinel, at the tail of the list, and
     * registered in the map. For a key already present, the stored entry is reused and offer() is
     * called on the passed key. The value is then appended to that group's list.
     */
    public final void put2(PoolKey key, Object obj) {
        GroupEntry entry = (GroupEntry) ((Map) this.second).get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            entry.next = entry;
            entry.prev = entry;
            GroupEntry head = (GroupEntry) this.first;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            ((Map) this.second).put(key, entry);
        } else {
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(obj);
    }

    /**
     * Takes the most recently added value of the group, not the first one, and moves the group
     * just after the head, so evictLast reaches it last. An unknown key gets an empty entry
     * registered in the map and yields null.
     */
    public final Object removeOldest(PoolKey key) {
        Object remove;
        GroupEntry entry = (GroupEntry) ((Map) this.second).get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            ((Map) this.second).put(key, entry);
        } else {
            key.offer();
        }
        GroupEntry previous = entry.prev;
        previous.next = entry.next;
        entry.next.prev = previous;
        entry.next = ((GroupEntry) this.first).next;
        entry.prev = (GroupEntry) this.first;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        int size = values != null ? values.size() : 0;
        if (size > 0) {
            ArrayList entryValues = entry.values;
            remove = entryValues.remove(size - 1);
        } else {
            remove = null;
        }
        return remove;
    }

    /**
     * Scans from the tail toward the head and takes the last value of the first nonempty group;
     * each empty group passed on the way is unlinked, dropped from the map and has offer() called
     * on its key. Returns null when every group is empty.
     */
    public final Object evictLast() {
        GroupEntry entry = ((GroupEntry) this.first).prev;
        while (!entry.equals((GroupEntry) this.first)) {
            Object remove = null;
            ArrayList values = entry.values;
            int size = values != null ? values.size() : 0;
            if (size > 0) {
                ArrayList entryValues = entry.values;
                remove = entryValues.remove(size - 1);
            }
            if (remove != null) {
                return remove;
            }
            GroupEntry previous = entry.prev;
            previous.next = entry.next;
            entry.next.prev = previous;
            ((Map) this.second).remove(entry.key);
            ((PoolKey) entry.key).offer();
            // The unlinked entry still keeps its own prev pointer, so the walk can continue from
            // it.
            entry = entry.prev;
        }
        return null;
    }

    public final void launchUri(Context context, Uri uri) {
        ((Intent) this.first).setData(uri);
        intents.ActivityStarter.startActivity(context, (Intent) this.first, (Bundle) this.second);
    }

    /**
     * Returns null both when no row has the key and when the row's long_value is NULL; the finally
     * block closes the cursor and releases the query back to Room's pool, even if reading throws.
     */
    public final Long getLongValue(String str) {
        Long l;
        RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, str);
        ((androidx.room.RoomDatabase) this.first).assertNotSuspendingTransaction();
        Cursor cursor = dbutil.TypedArrayHelper.query((androidx.room.RoomDatabase) this.first, query);
        try {
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                l = null;
            } else {
                l = Long.valueOf(cursor.getLong(0));
            }
            return l;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final void insertPreference(Preference preference) {
        ((androidx.room.RoomDatabase) this.first).assertNotSuspendingTransaction();
        ((androidx.room.RoomDatabase) this.first).beginTransaction();
        try {
            ((androidx.room.EntityInsertionAdapter) this.second).insert(preference);
            ((androidx.room.RoomDatabase) this.first).setTransactionSuccessful();
        } finally {
            ((androidx.room.RoomDatabase) this.first).endTransaction();
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 5:
                // Uses the same slots as equals, with null counting as 0; first null and second
                // "a" give 97, the hash of "a".
                return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second != null ? this.second.hashCode() : 0);
            default:
                // Identity hash for every other kind, matching their identity equality.
                return super.hashCode();
        }
    }
}
