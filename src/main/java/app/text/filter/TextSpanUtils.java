/*
 * Static helpers with no shared fields: span builders that shrink or raise characters at fixed
 * indices, and number parsing in the default locale. The rest cover RxJava-style error reporting
 * and scheduler lookup, rethrowing of fatal JVM errors, mapping Kotlin classes to boxed Java
 * classes, hash-map sizing and lazy values. Each method stands alone and none calls another.
 */
package app.text.filter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.concurrent.Callable;

public class TextSpanUtils {
    /**
     * Shrinks the characters at indices 1 and 2 to 75% size, e.g. both digits in "x12". Text
     * shorter than 3 characters makes setSpan throw IndexOutOfBoundsException.
     */
    public static SpannableStringBuilder applySmallSpanTwo(String text) {
        final SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new RelativeSizeSpan(0.75f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(0.75f), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Only index 1 is shrunk, so the text needs at least 2 characters.
     */
    public static SpannableStringBuilder applySmallSpanOne(String text) {
        final SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new RelativeSizeSpan(0.75f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Indices 2 and 6 are shrunk and raised, while 1 and 5 are only shrunk, so the text needs 7
     * characters. The first group's inclusive flags let text inserted at its edges join the spans;
     * the second group's exclusive flags don't.
     */
    public static SpannableStringBuilder applySuperscriptSpansOne(String text) {
        final SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new RelativeSizeSpan(0.75f), 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(new SuperscriptSpan(), 2, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(0.75f), 2, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(0.75f), 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new SuperscriptSpan(), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(0.75f), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Shrinks indices 1-3 and 6-8 and also raises 3 and 8, so the text needs at least 9
     * characters. As above, only the first group's spans grow with text inserted at their edges.
     */
    public static SpannableStringBuilder applySuperscriptSpansTwo(String text) {
        final SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new RelativeSizeSpan(0.75f), 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(0.75f), 2, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(new SuperscriptSpan(), 3, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(0.75f), 3, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(0.75f), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(0.75f), 7, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new SuperscriptSpan(), 8, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(0.75f), 8, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    public static float parseFloatLocalized(String text) {
        try {
            // Uses the default locale's separators: "1,5" gives 1.5 in a German locale but 15 in a
            // US one, where the comma groups digits. Text after the number is ignored, so "12abc"
            // gives 12.
            Number number = NumberFormat.getInstance(Locale.getDefault()).parse(text);
            return number.floatValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when nothing parses; the result then looks the same as a parsed "0".
        return 0;
    }

    /**
     * A null argument becomes a NullPointerException, and the listed bug types pass through as
     * they are. Anything else is wrapped in UndeliverableException, e.g. an IOException. The
     * result is printed and then handed to the current thread's uncaught-exception handler.
     */
    public static void reportError(Throwable e) {
        if (e == null) {
            e = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // Exceptions that indicate a bug are passed on as they are, anything else is wrapped
            final boolean isBug = (e instanceof OnErrorNotImplementedException) || (e instanceof IllegalStateException) || (e instanceof NullPointerException) || (e instanceof IllegalArgumentException) || (e instanceof CompositeException);
            if (!isBug) {
                e = new UndeliverableException(e);
            }
        }
        e.printStackTrace();
        final Thread currentThread = Thread.currentThread();
        final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
        uncaughtExceptionHandler.uncaughtException(currentThread, e);
    }

    public static Scheduler callScheduler(Callable<Scheduler> handler) {
        Scheduler v = null;
        try {
            v = handler.call();
        } catch (Throwable ex) {
            // Checked exceptions come out unchecked, while RuntimeExceptions and Errors are thrown
            // as they are.
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        // A null scheduler is rejected with a NullPointerException carrying this message.
        ObjectHelper.requireNonNull(v, "Scheduler Callable result can't be null");
        return v;
    }

    /**
     * Rethrows VirtualMachineError (such as OutOfMemoryError), ThreadDeath and LinkageError. Any
     * other throwable returns normally, so the caller goes on handling it.
     */
    public static void rethrowFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError)t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath)t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError)t;
        } else {
            return;
        }
    }

    // Primitive classes are mapped to their boxed counterparts
    public static final <T> Class<T> toJavaClass(KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        // The cast assumes a KClass that implements ClassBasedDeclarationContainer; any other
        // implementation throws ClassCastException.
        Class cls = ((ClassBasedDeclarationContainer) kClass).getJClass();
        if (!cls.isPrimitive()) {
            return cls;
        }
        String name = cls.getName();
        // Matched on the primitive's name, e.g. int gives Integer.class and void gives Void.class.
        switch (name) {
            case "long":
                cls = Long.class;
                break;
            case "float":
                cls = Float.class;
                break;
            case "short":
                cls = Short.class;
                break;
            case "double":
                cls = Double.class;
                break;
            case "byte":
                cls = Byte.class;
                break;
            case "int":
                cls = Integer.class;
                break;
            case "void":
                cls = Void.class;
                break;
            case "char":
                cls = Character.class;
                break;
            case "boolean":
                cls = Boolean.class;
                break;
            default:
                break;
        }
        return cls;    
    }

    /**
     * Sizes a map so that size entries stay under a 0.75 load factor: 12 gives 12 / 0.75 + 1 = 17
     * and 2 gives 3. Sizes from 2^30 up give Integer.MAX_VALUE, and negative sizes come back
     * unchanged.
     */
    public static final int hashMapCapacity(int size) {
        int capacity = size;
        if (size >= 0) {
            if (size < 3) {
                capacity = size + 1;
            } else if (size < 1073741824) {
                capacity = (int)(size / 0.75f + 1.0f);
            } else {
                capacity = Integer.MAX_VALUE;
            }
        }
        return capacity;
    }

    public static final <T> Lazy<T> lazyValue(final Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Kotlin's lazy() defaults to synchronized mode, so the initializer runs once, on the
        // first access to the value, and its result is cached.
        return LazyKt.lazy(initializer);
    }
}
