/*
 * Runs one callback body per caseIndex, casting the two captured values and the invoke argument to
 * the types that case expects. The cases cover layout constraints and placement, navigation
 * options, paging request queuing, future completion, activity and permission results, grid
 * content, editor and text UI updates, a GL preview view, drag gestures, and class-member
 * resolution for a reflection-based descriptor resolver. constrain serves the two constraint
 * cases; its second branch queues a case-0 instance that writes visibility once a LayoutState is
 * available. Any caseIndex without its own branch runs the final package-scope class lookup.
 */
package app.lambdas

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLSurfaceView

import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.n1_2
import androidx.lifecycle.viewModelScope

import com.weldeto.laika.data.main.datasource.local.style.Style
import com.weldeto.laika.databinding.FragmentPickTextBinding
import com.weldeto.laika.view.transfer.components.top.layers.gl.AppGLSurfaceView
import com.weldeto.laika.view.transfer.fragments.edit.tools.text.PickTextFragment

import common.AnimSpec
import common.Keyboard
import common.KeyboardHardware
import common.NavControllerHost
import common.NavLambdas
import common.NavOptionsScope
import common.PopUpToSpec
import common.ResolverContext

import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

import util.Uri_file_utils

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

import paging.AccessorStateHolder
import paging.LoadKind
import paging.PagingSnapshot
import paging.PendingRequest

import composestate.MutableState
import composestate.SharedState

import tasks.DeferredTask
import app.ui.render.Dispatchers
import tasks.TaskScope

import placement.LayerBlockLambda
import placement.MeasurableNode
import placement.Placement

import styles.StylesViewModel

import activitylaunch.DisposeHandle
import activitylaunch.ResultLauncher
import ads.FullScreenAd
import anchors.AnchorLinks
import classheader.HeaderKind
import collect.CollectionUtils
import composables.ComposableBlock
import descriptor.ClassDescriptorNode
import descriptorimpl.EnumEntryDescriptor
import descriptorimpl.PropertyNode
import editor.EditorCallbacks
import editor.EditorUiState
import editor.GlPreviewState
import editor.ToggleUpdate
import events.SingleEvent
import futures.FutureCompleter
import geometry.PointOffset
import gestures.DragController
import gestures.PrimaryDragJob
import gestures.SecondaryDragJob
import grid.GridScope
import grid.GridScopeImpl
import gridcontent.HeaderContent
import gridcontent.ItemTypeLambda
import gridscreen.GridHost
import helpers.Helpers
import itemcontent.IndexedContentType
import itemcontent.IndexedItemContent
import javafinder.ClassRequest
import javamodel.JavaClassModel
import javamodel.JavaEnumEntry
import javamodel.ReflectClassIds
import javaresolve.ResolverComponents
import javascopes.ClassLookupRequest
import javascopes.ClassMemberScope
import javascopes.LazyClassDescriptor
import javascopes.LookupFound
import javascopes.LookupNotFound
import javascopes.LookupSynthetic
import javascopes.PackageMemberScope
import javascopes.ScopeLambda
import kotlinclass.BinaryClassResult
import lookup.LookupResult
import metadata.MetadataVersion
import names.ClassIdentity
import names.SymbolName
import navgraph.NavGraphs
import pointer.PointerChange
import processing.ProcessingSession
import reflectruntime.ReflectBinaryClass
import reflectruntime.ReflectClassFinder
import reflectruntime.SourceElementFactory
import render.EffectsRenderer
import requests.RequestCodes
import resolveutil.ClassIds
import results.ProcessingResult
import sequencing.SequenceUtils
import settings.EditorSettings
import solver.WidgetFrame
import storage.LazyValue
import storage.LockedStorage
import synthetic.SyntheticParts
import textedit.LoadTextTask
import textedit.TextItem
import textedit.TextViewModel
import units.PixelOffset

// Runs one of several captured lambdas, chosen by caseIndex.
class SwitchLambda(val caseIndex: Int, val capture1: Any?, val capture2: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Writes constraints for one layout reference. invoke reaches it for 15 and 16, and any index
     * other than 15 takes the second branch.
     */
    fun constrain(scope: LayoutConstrainScope) {
        when (caseIndex) {
            15 -> {
                // Start and end are tied to the two captured anchors and top to the parent's top,
                // so the element spans between the anchors at fill width and wraps its height.
                val startAnchor = capture1 as SdNavAction
                AnchorLinks.linkVertical(scope.start, startAnchor, 0.0f, 6)
                val parentTop = scope.parent.top
                AnchorLinks.linkHorizontal(scope.top, parentTop, 0.0f, 6)
                val endAnchor = capture2 as SdNavAction
                AnchorLinks.linkVertical(scope.end, endAnchor, 0.0f, 6)
                scope.setWidth(Dimensions.fill())
                scope.setHeight(Dimensions.wrap())
            }
            else -> {
                // Places this element below capture1's bottom and aligns its start and end with
                // capture1's, filling the width between them.
                val editorInfo = capture1 as CroppedImageTask
                val bottom = editorInfo.bottom
                AnchorLinks.linkHorizontal(scope.top, bottom, 1.0f, 4)
                AnchorLinks.linkVertical(scope.start, editorInfo.start, 0.0f, 6)
                AnchorLinks.linkVertical(scope.end, editorInfo.end, 0.0f, 6)
                scope.setWidth(Dimensions.fill())
                val visibility = capture2 as CompareState
                // Visibility is not written here. A case-0 SwitchLambda holding this scope and the
                // captured CompareState is queued on scope.tasks; it later receives the
                // LayoutState and writes visibility onto this reference's constraints.
                scope.tasks.add(SwitchLambda(0, scope, visibility))
            }
        }
    }

    override operator fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // This is the deferred task queued by constrain. It looks up the constraint
                // container by the captured scope's id.
                val state = value as LayoutState

                val container = state.constraints((capture1 as LayoutConstrainScope).id)
                val visibility = capture2 as CompareState
                container.visibility = visibility.solverValue
                // For CompareState.invisible, alpha is also set to 0 in addition to the solver
                // visibility value; other states keep their alpha.
                if (visibility == CompareState.invisible) {
                    container.alpha = 0.0f
                }
                return Unit
            }
            1 -> {
                // Places each measurable using frames solved into swipeState. frameCache persists
                // across calls and is filled only while empty, so the first pass snapshots every
                // child's frame and later passes reuse that snapshot.
                val swipeState = capture1 as SwipeState
                val measurables = capture2 as List<MeasurableNode>
                val frameCache = swipeState.frameCache

                // 首次测量时保存图层信息
                if (frameCache.isEmpty()) {
                    // Only children whose companion widget is a MeasurableNode are cached, keyed
                    // by that node so the loop below finds them by measurable. left and top are
                    // refreshed from the live widget position before the WidgetFrame is built.
                    for (widget in swipeState.root.children) {
                        val node = widget.companionWidget
                        if (node !is MeasurableNode) {
                            continue
                        }
                        val bindings = widget.frame
                        val frameWidget = bindings.widget
                        if (frameWidget != null) {
                            bindings.left = frameWidget.x()
                            bindings.top = frameWidget.y()
                            frameWidget.x()
                            frameWidget.y()
                            bindings.updateAttributes(frameWidget.frame)
                        }
                        frameCache[node] = WidgetFrame(bindings)
                    }
                }

                for (measurable in measurables) {
                    // 获取当前图层的变换数据
                    val data = frameCache[measurable] ?: return Unit
                    val placeables = swipeState.placeables

                    // 检查是否需要更新变换
                    if (data.rotationX.isNaN() && data.rotationY.isNaN() && data.rotationZ.isNaN() &&
                        data.translationX.isNaN() && data.translationY.isNaN() && data.translationZ.isNaN() &&
                        data.scaleX.isNaN() && data.scaleY.isNaN() && data.alpha.isNaN()
                    ) {
                        // 没有变换，直接使用原始值
                        val x = frameCache[measurable]!!.left
                        val y = frameCache[measurable]!!.top
                        val placeable = placeables[measurable]
                        if (placeable != null) {
                            // Plain placement, with x and y packed into one value and z set to 0.
                            // It is used when all nine transform fields are NaN, NaN marking an
                            // unset field.
                            Placement.place(placeable, Uri_file_utils.packInts(x, y), 0.0f)
                        }
                    } else {
                        // 应用变换
                        val transformMatrix = LayerBlockLambda(data, 14)
                        val x = frameCache[measurable]!!.left
                        val y = frameCache[measurable]!!.top
                        // A NaN translationZ falls back to 0 for the z-index. The layer block
                        // receives the whole frame data so it can apply whichever transforms are
                        // set.
                        val zIndex = if (data.translationZ.isNaN()) 0.0f else data.translationZ
                        val placeable = placeables[measurable]
                        if (placeable != null) {
                            Placement.placeWithLayer(placeable, x, y, zIndex, transformMatrix)
                        }
                    }
                }
                return Unit
            }
            3 -> {
                // Enter and exit animations start at -1 and are then overridden by the shared
                // animDefaults block, while both pop animations stay -1.
                val scope = value as NavOptionsScope
                val animDefaults = NavLambdas.animDefaults
                val anim = AnimSpec()
                anim.enter = -1
                anim.exit = -1
                animDefaults.invoke(anim)
                val options = scope.builder
                options.enterAnim = anim.enter
                options.exitAnim = anim.exit
                options.popEnterAnim = -1
                options.popExitAnim = -1

                val keyboard = capture1 as Keyboard
                // For any other Keyboard kind, only the animations are set and no pop-up target is
                // applied.
                if (keyboard is KeyboardHardware) {
                    // The chain starts at keyboard and repeatedly applies parentOf. If any node in
                    // it equals the current destination's parent, no pop-up target is set.
                    val hierarchy = SequenceUtils.generate(keyboard, NavLambdas.parentOf)
                    val controller = capture2 as NavControllerHost
                    // Nothing to pop when the current destination's parent is already in this hierarchy
                    for (node in hierarchy) {
                        if (node == controller.currentDestination()?.parent) {
                            return Unit
                        }
                    }
                    // Otherwise navigation pops up to the start destination of the controller's
                    // graph, with inclusiveness taken from popUpToConfig.
                    scope.popUpToId = NavGraphs.findStartDestination(controller.graph()).id
                    val popUpTo = PopUpToSpec()
                    NavLambdas.popUpToConfig.invoke(popUpTo)
                    scope.popUpToInclusive = popUpTo.inclusive
                }
                return Unit
            }
            4 -> {
                // Queues a paging load request and returns true only when it was queued through
                // the state-1 or REFRESH path with its error slot empty.
                val controller = value as AccessorStateHolder
                val loadType = capture1 as LoadKind
                val pagingState = capture2 as PagingSnapshot
                var added = false
                val pending = controller.pendingRequests
                // Keeps at most one pending request per load kind. A matching request just
                // receives the newer snapshot and the call returns false.
                val foo = pending.firstOrNull { it.loadType == loadType }
                if (foo != null) {
                    foo.pagingState = pagingState
                } else {
                    val blockState = controller.blockStates[loadType.ordinal]
                    // Block state 3 queues a non-REFRESH load without reporting it as added. For
                    // example, an APPEND in state 3 is queued and false is returned. A non-REFRESH
                    // load in any state other than 1 or 3 is dropped.
                    if (blockState == 3 && loadType != LoadKind.REFRESH) {
                        pending.addLast(PendingRequest(loadType, pagingState))
                    } else if (blockState == 1 || loadType == LoadKind.REFRESH) {
                        val errors = controller.errors
                        if (loadType == LoadKind.REFRESH) {
                            // A REFRESH always clears error slot 0 before the check below. It is
                            // queued regardless of its block state, as long as its own error slot
                            // is null.
                            errors[0] = null
                        }
                        if (errors[loadType.ordinal] == null) {
                            pending.addLast(PendingRequest(loadType, pagingState))
                            added = true
                        }
                    }
                }
                return added
            }
            6 -> {
                // Completes the captured FutureCompleter from a task outcome. A
                // CancellationException cancels the future, any other throwable fails it, and null
                // means success with the DeferredTask's completed value.
                val error = value as Throwable?
                if (error != null) {
                    if (error is CancellationException) {
                        val completer = capture1 as FutureCompleter
                        // attemptedSetting is raised before completing on every path, even when
                        // the future is already gone.
                        completer.attemptedSetting = true
                        val future = completer.future
                        // References are released only when the delegate accepts this outcome. If
                        // it was already completed, tag, future and cancellationFuture stay set.
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        val completer = capture1 as FutureCompleter
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.setException(error)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    }
                } else {
                    val completer = capture1 as FutureCompleter
                    val completed = (capture2 as DeferredTask).completedValue()
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.set(completed)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
                return Unit
            }
            9 -> {
                // Only RESULT_OK forwards the login request code, the result code and the data to
                // capture1. Any other result finishes the captured activity.
                val result = value as ActivityResult
                val resultCode = result.resultCode
                if (resultCode == Activity.RESULT_OK) {
                    (capture1 as com.facebook.login.u_2).n().k(RequestCodes.Login.toRequestCode(), resultCode, result.data)
                } else {
                    (capture2 as FragmentActivity).finish()
                }
                return Unit
            }
            10 -> {
                // Stores the launcher on the permissions holder and returns a DisposeHandle built
                // on that holder.
                val permissionsState = capture1 as MultiplePermissionsHolder
                permissionsState.launcher = capture2 as ResultLauncher
                return DisposeHandle(permissionsState, 7)
            }
            11 -> {
                val map = value as Map<String, Boolean>
                val permissionsMap = capture1 as MultiplePermissionsHolder
                // Each key that matches a tracked permission and has a non-null value gets that
                // permission's status refreshed before the callback receives the map. Keys with no
                // tracked entry are ignored.
                for (key in map.keys) {
                    val result = permissionsMap.permissions.firstOrNull { it.permission == key }
                    if (result != null) {
                        val granted = map[key]
                        if (granted != null) {
                            result.refreshStatus()
                        }
                    }
                }
                (capture2 as (Any?) -> Any?).invoke(map)
                return Unit
            }
            12 -> {
                // The single permission's status is refreshed first, and only then does the
                // Boolean result reach the callback.
                val result = value as Boolean

                (capture1 as PermissionStatusHolder).refreshStatus()
                (capture2 as (Any?) -> Any?).invoke(result)
                return Unit
            }
            // compareAndSet lets one delivery through per pending flag. The first call after the
            // flag is set forwards value to the observer and clears the flag; later calls drop
            // their value until the flag is set to true again.
            13 -> {
                if ((capture1 as SingleEvent).pending.compareAndSet(true, false)) {
                    (capture2 as Observer<Any?>).onChanged(value)
                }
                return Unit
            }
            // Emits two header items for host indices 0 and 1, then one item per element of the
            // captured list, with a content type derived per index.
            14 -> {
                val scope = value as GridScope
                val host = capture2 as GridHost
                val firstHeader = HeaderContent(host, 0)
                GridScope.item(scope, null, ComposableBlock(firstHeader, true, -1309776969), 7)
                val secondHeader = HeaderContent(host, 1)
                GridScope.item(scope, null, ComposableBlock(secondHeader, true, 2107674144), 7)
                val items = capture1 as List<*>
                val itemType = ItemTypeLambda.instance
                val size = items.size
                val contentType = IndexedContentType(3, items, itemType)
                val itemLambda = IndexedItemContent(1, host, items)
                val itemContent = ComposableBlock(itemLambda, true, 699646206)
                (scope as GridScopeImpl).items(size, null, contentType, itemContent)
                return Unit
            }
            15 -> {
                // Cases 15 and 16 both go through constrain, which chooses its branch from
                // caseIndex.
                constrain(value as LayoutConstrainScope)
                return Unit
            }
            16 -> {
                constrain(value as LayoutConstrainScope)
                return Unit
            }
            17 -> {
                val style = value as Style
                val viewModel = capture1 as StylesViewModel
                val context = capture2 as Context
                // The single style is wrapped in a one-element list, because applyStyles takes a
                // list.
                viewModel.applyStyles(context, Uri_file_utils.listOfSingle(style))
                return Unit
            }
            18 -> {
                val it = value as ToggleUpdate
                val settings = (capture1 as EditorUiState).settings
                val enabled = it.enabled
                val active = it.active
                // Copies the current editor settings with the toggle's enabled, level and active
                // values and hands the copy to the settings callback. The UI state itself is not
                // modified here.
                val entity = EditorSettings.copy(settings, enabled, it.level, active, null, null, 24)
                (capture2 as EditorCallbacks).onSettingsChanged.invoke(entity)
                return Unit
            }
            19 -> {
                val context = value as Context
                // Creates the GL preview view for the captured bitmap. The renderer holder keeps
                // only weak references to the view and the renderer, so it does not keep them
                // reachable by itself.
                val glSurfaceView = AppGLSurfaceView(context)
                val bitmap = capture1 as Bitmap
                val previewState = capture2 as GlPreviewState

                // Renderer for the bitmap with the current effect settings
                val mGPUImage = EffectsRenderer(bitmap, previewState.effects)
                val holder = previewState.rendererHolder
                holder.surfaceView = WeakReference(glSurfaceView)
                holder.renderer = WeakReference(mGPUImage)

                // Set the EGL context client version to 2 (i.e., OpenGL ES 2.0)
                glSurfaceView.setEGLContextClientVersion(2)
                // The EGL context is kept across pause. With RENDERMODE_WHEN_DIRTY, frames are
                // drawn only when a render is requested rather than continuously.
                glSurfaceView.setPreserveEGLContextOnPause(true)
                glSurfaceView.setEffectsRenderer(mGPUImage)
                glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
                return glSurfaceView
            }
            20 -> {
                val result = value as ProcessingResult
                val session = capture1 as ProcessingSession
                val continuation = capture2 as Continuation<ProcessingResult>
                // Both session streams are closed before the continuation resumes, so the caller
                // receives the result after input and output are released.
                session.input.close()
                session.output.close()
                continuation.resume(result)
                return Unit
            }
            21 -> {
                // The color integer is stored on the fragment's text result and applied to the
                // edit text, keeping the two in step.
                val i = (value as Number).toInt()
                (capture1 as PickTextFragment).textResult.color = i
                (capture2 as FragmentPickTextBinding).textEt.setTextColor(i)
                return Unit
            }
            22 -> {
                val item = value as TextItem?
                val inlineEditText = capture1 as TextViewModel
                val context = capture2 as Context
                val text = item?.text
                // Loading is skipped while the view model is busy. A null item passes null text to
                // LoadTextTask, which is launched on the background dispatcher in the view model's
                // scope.
                if (!inlineEditText.busy) {
                    Helpers.launch(
                        inlineEditText.viewModelScope,
                        Dispatchers.background,
                        null,
                        LoadTextTask(inlineEditText, context, text, null),
                        2
                    )
                }
                return Unit
            }
            23 -> {
                val it = value as FullScreenAd
                // The content callback, which wraps the re-init callback and the activity, is
                // attached before show so it is in place for the ad's events.
                val activity = capture1 as Activity
                val reInitCallback = capture2 as () -> Unit
                it.setFullScreenContentCallback(com.google.ads.mediation.d_2(reInitCallback, activity))
                it.show(activity)
                return Unit
            }
            24 -> {
                // Starts both drag jobs in the same scope and with the same controller.
                val scope = capture1 as TaskScope
                val controller = capture2 as DragController
                Helpers.launch(scope, null, null, PrimaryDragJob(controller, null), 3)
                Helpers.launch(scope, null, null, SecondaryDragJob(controller, null), 3)
                return Unit
            }
            25 -> {
                // Compares the pointer's axis value with the captured start's. dragged becomes
                // true when the squared difference is under 5000, which is a distance below about
                // 70.7. For example, start 100 and pointer 150 give 2500, so true; pointer 200
                // gives 10000, so false.
                val it = value as PointerChange
                val dp = PointOffset.axisValue(it.position)
                val dragged = capture2 as MutableState<Boolean>
                val start: SharedState<PointOffset> = capture1 as MutableState<PointOffset>
                val capturePositionDp = PointOffset.axisValue(start.value.packed) - dp
                dragged.value = (PointOffset.axisValue(start.value.packed) - dp) * capturePositionDp < 5000.0f
                return Unit
            }
            26 -> {
                // Truncates the b value of each capture to Int and packs the pair into one
                // PixelOffset.
                val packed = Uri_file_utils.packInts(
                    (capture1 as kotlin.jvm.internal.v_2).b.toInt(),
                    (capture2 as kotlin.jvm.internal.v_2).b.toInt()
                )
                return PixelOffset(packed)
            }
            27 -> {
                // Resolves accessor candidates for a name. When the name equals the property's own
                // name, the property alone is returned. Otherwise the result is the methods of
                // that name from the member scope plus those found in supertypes.
                val accessorNameObj = value as SymbolName
                val property = capture1 as PropertyNode
                val collection: Collection<*>
                if (property.getName() == accessorNameObj) {
                    collection = Uri_file_utils.listOfSingle(property) as Collection<*>
                } else {
                    val memberScope = capture2 as ClassMemberScope
                    val list = ClassMemberScope.searchMethodsByName(memberScope, accessorNameObj)
                    collection = CollectionUtils.plus(ClassMemberScope.searchMethodsInSupertypes(memberScope, accessorNameObj), list)
                }
                return collection
            }
            // Resolves a nested classifier by checking, in order, the Java inner class names, the
            // generated nested names, then the enum entries. The first source containing the name
            // decides the result. Null is returned when nothing matches or when the chosen source
            // yields no class.
            28 -> {
                val name = value as SymbolName
                val memberScope = capture1 as ClassMemberScope
                var result: ClassDescriptorNode? = null
                val contains = (memberScope.innerClassNames.invoke() as Set<*>).contains(name)
                val owner = memberScope.owner
                if (contains) {
                    val context = capture2 as ResolverContext
                    val finder = (context.components as ResolverComponents).finder
                    // The nested id is built from the owner's class id, and the !! throws if the
                    // owner has none.
                    val classId = ClassIds.classIdOf(owner)!!
                    val nestedId = classId.nested(name)
                    val outerClass = memberScope.javaClassNode
                    val found = finder.findClass(ClassRequest(nestedId, outerClass, 2))
                    if (found != null) {
                        result = LazyClassDescriptor(context, owner, found, null)
                    }
                } else if ((memberScope.generatedNestedNames.invoke() as Set<*>).contains(name)) {
                    // Synthetic parts append generated classes to the builder. Zero results gives
                    // null, exactly one is returned, and more than one throws
                    // IllegalStateException.
                    val context = capture2 as ResolverContext
                    val builder = Uri_file_utils.newListBuilder()
                    ((context.components as ResolverComponents).syntheticParts as SyntheticParts)
                        .generateNestedClass(context, owner, name, builder)
                    val generated = Uri_file_utils.buildList(builder)
                    val size = generated.count()
                    if (size != 0) {
                        if (size != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $generated")
                        }
                        result = CollectionUtils.single(generated) as ClassDescriptorNode
                    }
                } else {
                    val entry = (memberScope.enumEntryIndex.invoke() as Map<*, *>)[name] as JavaEnumEntry?
                    if (entry != null) {
                        val context = capture2 as ResolverContext
                        // The enum entry descriptor gets a lazy value held in the context's locked
                        // storage, plus annotations and a source element resolved from the Java
                        // entry.
                        val storage = context.storageManager()
                        val computation = ScopeLambda(memberScope, 2)
                        val lazyValue = LazyValue(storage as LockedStorage, computation)
                        result = EnumEntryDescriptor.create(
                            context.storageManager(),
                            memberScope.owner,
                            name,
                            lazyValue,
                            Uri_file_utils.resolveAnnotations(context, entry),
                            ((context.components as ResolverComponents).sourceFactory as SourceElementFactory).sourceOf(entry)
                        )
                    }
                }
                return result
            }
            else -> {
                // Resolves a top-level class in a package scope. A request that carries a Java
                // class is loaded through the reflection finder's class loader by its qualified
                // name. Otherwise the Kotlin class is found by class id with the current metadata
                // version.
                val request = value as ClassLookupRequest
                val packageScope = capture1 as PackageMemberScope
                val classId = ClassIdentity(packageScope.owner.fqName, request.name)
                val packageContext = packageScope.context
                var javaClass = request.javaClassNode
                val binaryResult: BinaryClassResult?
                if (javaClass != null) {
                    val classFinder = ((capture2 as ResolverContext).components as ResolverComponents).classFinder
                    (packageContext.components as ResolverComponents).deserialization.components().configuration
                    val reflectFinder = classFinder as ReflectClassFinder
                    // fqName()!! throws when the Java class has no qualified name. A class that
                    // fails to load, or whose binary form cannot be built, leaves binaryResult
                    // null.
                    val className = (javaClass as JavaClassModel).fqName()!!.asString()
                    val loaded = Helpers.loadClass(reflectFinder.classLoader, className)
                    if (loaded != null) {
                        val binaryClass = n1_2.B(loaded)
                        if (binaryClass != null) {
                            binaryResult = BinaryClassResult(binaryClass)
                        } else {
                            binaryResult = null
                        }
                    } else {
                        binaryResult = null
                    }
                } else {
                    val classFinder = ((capture2 as ResolverContext).components as ResolverComponents).classFinder
                    (packageContext.components as ResolverComponents).deserialization.components().configuration
                    val metadataVersion = MetadataVersion.instance
                    binaryResult = (classFinder as ReflectClassFinder).findKotlinClass(classId, metadataVersion)
                }
                val binaryClass = binaryResult?.binaryClass
                val binaryClassId = if (binaryClass != null) {
                    ReflectClassIds.classIdOf((binaryClass as ReflectBinaryClass).klass)
                } else {
                    null
                }
                var result: ClassDescriptorNode? = null
                // Nested and local classes are not resolved from the package scope
                if (binaryClassId == null || binaryClassId.relativeName.parent().isRoot() && !binaryClassId.isLocal) {
                    var lookup: LookupResult = LookupNotFound.instance
                    if (binaryClass != null) {
                        val reflectClass = binaryClass as ReflectBinaryClass
                        // A class-kind header is deserialized into a descriptor. Any other header
                        // kind counts as synthetic, which returns null without trying the Java
                        // fallback.
                        if (reflectClass.header.kind == HeaderKind.CLASS) {
                            val deserialization = (packageContext.components as ResolverComponents).deserialization
                            val classData = deserialization.readClassData(binaryClass)
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                val components = deserialization.components()
                                val id = ReflectClassIds.classIdOf(reflectClass.klass)
                                components.classDeserializer.deserializeClass(id, classData)
                            }
                            if (descriptor != null) {
                                lookup = LookupFound(descriptor)
                            }
                        } else {
                            lookup = LookupSynthetic.instance
                        }
                    }
                    if (lookup is LookupFound) {
                        result = lookup.descriptor
                    } else if (lookup !is LookupSynthetic) {
                        // Any LookupResult other than found, synthetic or not-found throws here.
                        if (lookup !is LookupNotFound) {
                            throw androidx.fragment.app.z_2()
                        }
                        // On not-found, resolution falls back to the Java finder, which searches
                        // by class id only when the request had no Java class.
                        if (javaClass == null) {
                            javaClass = ((capture2 as ResolverContext).components as ResolverComponents).finder
                                .findClass(ClassRequest(classId, null, 4))
                        }
                        val found = javaClass
                        if (found != null) {
                            val fqName = (found as JavaClassModel).fqName()
                            if (fqName != null && !fqName.isRoot()) {
                                val parentName = fqName.parent()
                                val packageOwner = packageScope.owner
                                // The Java class is accepted only when its direct parent name
                                // equals this package's name. This rejects classes in other
                                // packages and classes nested inside another class.
                                if (parentName == packageOwner.fqName) {
                                    val context = capture2 as ResolverContext
                                    result = LazyClassDescriptor(context, packageOwner, found, null)
                                }
                            }
                        }
                    }
                }
                // The result is null when neither the binary route nor the Java route produced a
                // descriptor for this package.
                return result
            }
        }
    }
}
