/*
 * Supplies the bodies of many two-argument callbacks in one class, choosing each by the id fixed
 * at construction. Ids 0 to 12 build objects from a Koin Scope and resolve their dependencies
 * through scope.get. Ids 13 to 19 act as fold steps over coroutine context elements. Each
 * INSTANCE_n constant carries id n, so a caller picks a behavior by which constant it holds.
 * invoke switches on id and casts its arguments to the types that branch expects, while combine
 * holds the context-merging logic for ids 14 and 15. Built objects link through the scope: the
 * database single yields its dao(), a TimeModelDao is resolved for the game view model, and a
 * SoundPlayer for four other view models.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;

import functions.ModelPositionCallback;

import kotlin.coroutines.ContinuationInterceptor;
import com.zenvalor.reaction.repository.db.AppDatabase;

import runtime.LambdaBase;
import runtime.Reflection;

import database.DatabaseBuilder;

import memory.DatabaseFactory;

import securestorage.AppPreferences;
import securestorage.CacheConfig;
import securestorage.KeyConfig;
import securestorage.KeyHolder;
import securestorage.RandomSource;
import securestorage.SecurePrefsEngine;
import securestorage.SessionConfig;
import securestorage.StoreFactory;

import codec.CodecConfig;

import encryption.ConfigBuilder;

import hashing.ByteTransform;

import contexts.ContextValue;

import secrets.BuildSecrets;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import extensions.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import sound.SoundPlayer;

import app.reaction.slices.SlicesViewModel;
import app.exercise.AudioViewModel;
import app.mirroring.MirroringViewModel;
import game.color.ColorGameViewModel;
import menu.MenuViewModel;
import app.reaction.info.PolicyViewModel;
import app.game2.GameViewModel;
import app.dao.TimeModelDao;
import app.dao.DaoAdapters;
import app.prefs.PreferenceSource;
import app.prefs.PreferencesModel;
import app.prefs.ResultsPrefs;

import varargs.VarargChecks;

import utils.AppUtils;

import at.favre.lib.bytes.b_2;
import at.favre.lib.bytes.l_2;

public final class DefinitionLambda extends LambdaBase implements ModelPositionCallback {
    /**
     * Selects the branch taken in both invoke and combine; ids outside the listed cases fall to
     * each switch's default.
     */
    public final int id;
    /**
     * Shared instances, one per id from 0 to 19; each holds no state beyond its id, so one
     * instance can be reused across any number of calls.
     */
    public static final DefinitionLambda INSTANCE_0 = new DefinitionLambda(0);
    public static final DefinitionLambda INSTANCE_1 = new DefinitionLambda(1);
    public static final DefinitionLambda INSTANCE_2 = new DefinitionLambda(2);
    public static final DefinitionLambda INSTANCE_3 = new DefinitionLambda(3);
    public static final DefinitionLambda INSTANCE_4 = new DefinitionLambda(4);
    public static final DefinitionLambda INSTANCE_5 = new DefinitionLambda(5);
    public static final DefinitionLambda INSTANCE_6 = new DefinitionLambda(6);
    public static final DefinitionLambda INSTANCE_7 = new DefinitionLambda(7);
    public static final DefinitionLambda INSTANCE_8 = new DefinitionLambda(8);
    public static final DefinitionLambda INSTANCE_9 = new DefinitionLambda(9);
    public static final DefinitionLambda INSTANCE_10 = new DefinitionLambda(10);
    public static final DefinitionLambda INSTANCE_11 = new DefinitionLambda(11);
    public static final DefinitionLambda INSTANCE_12 = new DefinitionLambda(12);
    public static final DefinitionLambda INSTANCE_13 = new DefinitionLambda(13);
    public static final DefinitionLambda INSTANCE_14 = new DefinitionLambda(14);
    public static final DefinitionLambda INSTANCE_15 = new DefinitionLambda(15);
    public static final DefinitionLambda INSTANCE_16 = new DefinitionLambda(16);
    public static final DefinitionLambda INSTANCE_17 = new DefinitionLambda(17);
    public static final DefinitionLambda INSTANCE_18 = new DefinitionLambda(18);
    public static final DefinitionLambda INSTANCE_19 = new DefinitionLambda(19);

    public DefinitionLambda(int id) {
        // The 2 matches the two parameters invoke takes.
        super(2);
        this.id = id;
    }

    // Case 14 merges element into acc, moving the element stored under ContinuationInterceptor.Key outward; otherwise acc plus element.
    public final CoroutineContext combine(Element element, CoroutineContext acc) {
        // Starting from element means the case-14 path returns element alone when acc holds
        // nothing besides an entry under element's key.
        CoroutineContext result = element;
        switch (this.id) {
            case 14:
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Removing any entry under element's key first makes element replace that entry
                // rather than appear twice.
                CoroutineContext coroutineContextG = acc.minusKey(element.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (coroutineContextG != emptyCoroutineContext) {
                    Key ro1Var = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) coroutineContextG.get(ro1Var);
                    if (interceptor == null) {
                        // With no interceptor present, element is simply appended after what
                        // remains of acc.
                        result = new CombinedContext(coroutineContextG, element);
                    } else {
                        // Example: acc = [Job, Dispatcher] and element = Name give left = [Job]
                        // and the result ((Job, Name), Dispatcher), so the interceptor stays last;
                        // if left is empty the result is (Name, Dispatcher).
                        CoroutineContext left = coroutineContextG.minusKey(ro1Var);
                        result = left == emptyCoroutineContext
                                ? new CombinedContext(element, interceptor)
                                : new CombinedContext(new CombinedContext(left, element), interceptor);
                    }
                }
                return result;
            default:
                // Every id other than 14, including 15, uses the standard CoroutineContext.plus.
                return acc.plus(element);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            // Ids 0 to 6 build view models; each checks that its Scope and parameter holder are
            // non-null, although the holder is never read.
            case 0:
                Scope viewModel = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // scope.get resolves SoundPlayer by its Kotlin class with no qualifier and no
                // parameters; ids 1 to 3 do the same.
                return new SlicesViewModel((SoundPlayer) viewModel.get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null));
            case 1:
                Scope viewModel2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it2, "it");
                return new AudioViewModel((SoundPlayer) viewModel2.get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null));
            case 2:
                Scope viewModel3 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel3, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it3, "it");
                return new MirroringViewModel((SoundPlayer) viewModel3.get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null));
            case 3:
                Scope viewModel4 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel4, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it4, "it");
                return new ColorGameViewModel((SoundPlayer) viewModel4.get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null));
            case 4:
                Scope viewModel5 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel5, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it5, "it");
                // MenuViewModel and PolicyViewModel need nothing from the scope.
                return new MenuViewModel();
            case 5:
                Scope viewModel6 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel6, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it6, "it");
                return new PolicyViewModel();
            case 6:
                Scope viewModel7 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel7, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it7, "it");
                // Needs a TimeModelDao definition, such as the one id 10 provides, in the same
                // Koin setup, or resolution fails.
                return new GameViewModel((TimeModelDao) viewModel7.get(Reflection.getOrCreateKotlinClass(TimeModelDao.class), null, null));
            case 7:
                Scope factory = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it8, "it");
                // A factory definition, so each resolution builds a new SoundPlayer from the
                // application and a resolved PreferenceSource.
                return new SoundPlayer(CoroutineUtils.androidApplication(factory), (PreferenceSource) factory.get(Reflection.getOrCreateKotlinClass(PreferenceSource.class), null, null));
            case 8:
                Scope single = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it9, "it");
                Application application = CoroutineUtils.androidApplication(single);
                // Builds the AppDatabase stored under the name times-db, setting both builder
                // flags before build so that build sees them.
                DatabaseBuilder databaseBuilder = DatabaseFactory.databaseBuilder(application, AppDatabase.class, "times-db");
                databaseBuilder.requireMigration = false;
                databaseBuilder.allowDestructiveMigration = true;
                return (AppDatabase) databaseBuilder.build();
            case 9:
                Scope single2 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(it10, "it");
                // Resolves the AppDatabase single that id 8 builds and returns its dao().
                return ((AppDatabase) single2.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).dao();
            case 10:
                Scope single3 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(it11, "it");
                return new TimeModelDao((DaoAdapters) single3.get(Reflection.getOrCreateKotlinClass(DaoAdapters.class), null, null));
            case 11:
                Scope single4 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single4, "$this$single");
                Intrinsics.checkNotNullParameter(it12, "it");
                // Mode 0 is Context.MODE_PRIVATE, which matches the text the non-null check
                // reports.
                SharedPreferences sharedPreferences = CoroutineUtils.androidApplication(single4).getSharedPreferences("AppName", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "androidApplication().get…ODE_PRIVATE\n            )");
                return new PreferencesModel(sharedPreferences);
            case 12:
                Scope single5 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single5, "$this$single");
                Intrinsics.checkNotNullParameter(it13, "it");
                // Builds ResultsPrefs over a plain SharedPreferences file and a SecurePrefsEngine,
                // whose input bytes come from a fingerprint of the app and the device.
                Context contextB = CoroutineUtils.androidApplication(single5);
                byte[] configKey = BuildSecrets.configKey;
                // This keyConfig is handed to the engine, and at the end of this case it also
                // names the preferences file.
                KeyConfig keyConfig = new KeyConfig(configKey, 20, 0);
                ConfigBuilder configBuilder = new ConfigBuilder();
                configBuilder.version = 0;
                configBuilder.cache = new CacheConfig(0, null);
                configBuilder.revision = 0;
                configBuilder.options = new com.google.common.reflect.f_2(21);
                configBuilder.codec = new CodecConfig(21, null);
                // Stays empty; it is only wrapped read-only and passed to the engine as its
                // secondary list.
                ArrayList listC = new ArrayList(2);
                // A single SecureRandom is shared by the fallback RandomSource and the engine.
                SecureRandom secureRandom = new SecureRandom();
                StoreFactory storeFactory = new StoreFactory();
                Context signingContext = CoroutineUtils.androidApplication(single5);
                // Device fingerprint: signature hash, android id, package name, device info, salt, empty suffix
                byte[][] fingerprintParts = new byte[6][];
                byte[] signatureHash;
                try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                    // Flag 64 is PackageManager.GET_SIGNATURES, which is needed for signatures to
                    // be filled in; the bytes of every signature are written in order.
                    Signature[] signatureArr = signingContext.getPackageManager().getPackageInfo(signingContext.getPackageName(), 64).signatures;
                    for (Signature signature : signatureArr) {
                        byteArrayOutputStream.write(signature.toByteArray());
                    }
                    signatureHash = b_2.U(byteArrayOutputStream.toByteArray()).S(new ByteTransform()).A;
                } catch (Exception e10) {
                    // Any failure in this block, including a missing package entry, aborts
                    // building this definition rather than continuing without the hash.
                    throw new IllegalStateException("could not get apk signature hash", e10);
                }
                fingerprintParts[0] = signatureHash;
                String string = Settings.Secure.getString(signingContext.getContentResolver(), "android_id");
                if (string == null) {
                    // no android id available: use a fixed placeholder id
                    Object[] args = new Object[0];
                    VarargChecks.check(args);
                    string = "0000000000000000";
                }
                fingerprintParts[1] = b_2.M(string).A;
                fingerprintParts[2] = b_2.M(String.valueOf(signingContext.getApplicationContext().getPackageName())).A;
                // Device, model and manufacturer are joined with no separator between them.
                fingerprintParts[3] = b_2.M(Build.DEVICE + Build.MODEL + Build.MANUFACTURER).A;
                fingerprintParts[4] = BuildSecrets.configSalt;
                fingerprintParts[5] = b_2.M("").A;
                // bArr is computed from these six parts alone, in this order, so changing any part
                // or their order can change what the engine receives on later launches.
                byte[] byteArrayC = l_2.c(fingerprintParts);
                byte[] bArr = b_2.U(byteArrayC).A;
                androidx.fragment.app.p_2 p_2Var = new androidx.fragment.app.p_2(bArr, 0);
                Objects.requireNonNull((CacheConfig) configBuilder.cache);
                Objects.requireNonNull((CodecConfig) configBuilder.codec);
                SessionConfig sessionConfig = new SessionConfig(configBuilder);
                KeyHolder keyHolder = sessionConfig.keyHolder;
                // If the built config has no key holder, its settings are copied into a fresh
                // builder whose key holder is a RandomSource over the shared SecureRandom, and the
                // config is rebuilt from that builder.
                if (keyHolder == null) {
                    ConfigBuilder configBuilderA = new ConfigBuilder();
                    configBuilderA.version = sessionConfig.version;
                    configBuilderA.keyHolder = keyHolder;
                    configBuilderA.revision = sessionConfig.revision;
                    configBuilderA.cache = sessionConfig.cache;
                    configBuilderA.codec = sessionConfig.codec;
                    configBuilderA.options = sessionConfig.options;
                    configBuilderA.keyHolder = new RandomSource(secureRandom);
                    Objects.requireNonNull((CacheConfig) configBuilderA.cache);
                    Objects.requireNonNull((CodecConfig) configBuilderA.codec);
                    sessionConfig = new SessionConfig(configBuilderA);
                }
                List<byte[]> secondaryKeyProviders = Collections.unmodifiableList(listC);
                SecurePrefsEngine secureSharedPreferences = new SecurePrefsEngine(sessionConfig,
                        p_2Var, keyConfig, secureRandom, secondaryKeyProviders);
                // Mode 0 keeps the file private; its name comes from keyConfig.derive rather than
                // from a literal.
                SharedPreferences sharedPreferences2 = contextB.getSharedPreferences(keyConfig.derive("Other", "prefName"), 0);
                AppPreferences prefs = new AppPreferences(sharedPreferences2, secureSharedPreferences, storeFactory);
                // ResultsPrefs wraps the AppPreferences that joins the plain file, the engine and
                // the store factory.
                return new ResultsPrefs(prefs);
            // Ids 13 to 19 take an accumulator and an Element, in the shape of one step of a fold
            // over a coroutine context.
            case 13:
                String str = (String) obj;
                Element element = (Element) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Example: folding A and then B from an empty string gives "A" and then "A, B";
                // the empty-accumulator check avoids a leading separator.
                return str.length() == 0 ? element.toString() : str + ", " + element;
            case 14:
                CoroutineContext acc = (CoroutineContext) obj;
                return combine((Element) obj2, acc);
            // Ids 14 and 15 both call combine, which switches on id again and takes the
            // interceptor-ordering path only for 14.
            case 15:
                CoroutineContext acc2 = (CoroutineContext) obj;
                return combine((Element) obj2, acc2);
            case 16:
                // Ids 16, 17 and 19 return the accumulator unchanged and use the element only for
                // its cast; 16 also unboxes the accumulator, so a null one throws.
                boolean b10 = (Boolean) obj;
                Element element4 = (Element) obj2;
                return b10;
            case 17:
                Element element5 = (Element) obj2;
                return obj;
            case 18:
                // Returns null whatever the inputs, after running AppUtils.check on the
                // accumulator.
                AppUtils.check(obj);
                Element element6 = (Element) obj2;
                return null;
            // Reached by id 19 and by any other id not listed.
            default:
                ContextValue contextValue = (ContextValue) obj;
                Element element7 = (Element) obj2;
                return contextValue;
        }
    }
}
