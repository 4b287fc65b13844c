/*
 * Packs several unrelated callbacks into one Kotlin lambda class, choosing the behavior by
 * caseIndex and giving its two captured objects, owner and receiver, a different meaning in each
 * case. The single-argument invoke covers image-to-PDF dialog and navigation updates, posting
 * merge and compress results to view models, filling a navOptions builder, mapping a back-stack
 * entry, reporting a finished job's outcome to owner, routing a share choice to a screen, and
 * recording a merge output. The four-argument invoke, reached through the signature constructor,
 * writes a placed signature's new geometry. All fields are final, so each call acts only on its
 * arguments and the captured objects.
 */
package app.pdftool.ui;

import android.net.Uri;
import android.os.Bundle;

import com.cytatec.utility.pdftool.MainActivity;
import com.cytatec.utility.pdftool.R;
import com.cytatec.utility.pdftool.imagetopdf.ImageToPdfFragment;
import com.google.android.gms.internal.ads.y1_2;

import app.compress.CompressDone;
import com.cytatec.utility.pdftool.compresspdf.CompressViewModel;
import app.content.MergeViewModel;
import app.content.SuccessState;
import app.dialog.LoadingDialog;
import app.home.ui.ShareAction;
import app.pdf.PdfDocument;
import app.signature.PlacedSignature;
import app.signature2.SignatureAdapter;

import app.lifecycle.kb_2;
import app.lifecycle.pa_2;
import app.lifecycle.sa_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;

public final class PdfActionLambda extends Lambda implements Function1, Function4 {
   /**
    * Picks the branch of invoke(Object); owner and receiver are cast per branch, so an index
    * paired with the wrong objects fails with ClassCastException.
    */
   public final int caseIndex;
   public final Object receiver;
   public final Object owner;

   public PdfActionLambda(Object owner, int caseIndex, Object receiver) {
      super(1);
      this.caseIndex = caseIndex;
      this.owner = owner;
      this.receiver = receiver;
   }

   public PdfActionLambda(SignatureAdapter adapter, PlacedSignature signature) {
      // Arity 4 with caseIndex fixed at 6: owner is the adapter and receiver the signature that
      // the four-argument invoke updates.
      super(4);
      this.caseIndex = 6;
      this.owner = adapter;
      this.receiver = signature;
   }

   /**
    * Case 6: a placed signature was moved or resized; the values are its new x, y, width and height
    * in percent of the page (SignatureOverlayView).
    */
   @Override
   public Object invoke(Object x, Object y, Object width, Object height) {
      PlacedSignature signature = (PlacedSignature) this.receiver;
      // Any boxed Number is accepted and narrowed with floatValue; a non-number argument throws
      // ClassCastException.
      signature.xPercent = ((Number) x).floatValue();
      signature.yPercent = ((Number) y).floatValue();
      signature.widthPercent = ((Number) width).floatValue();
      signature.heightPercent = ((Number) height).floatValue();
      return Unit.INSTANCE;
   }

   /** Merge finished (app/billing/MergeFilesJob): hands the output file to invoke. */
   public final void onMerged(File output) {
      // Which branch handles the file depends on caseIndex; 1, 8 and the default branch all read
      // the input as a File.
      invoke(output);
   }

   @Override
   public Object invoke(Object input) {
      switch(this.caseIndex) {
      case 0:
         ScanEvent conversionState = (ScanEvent)input;
         // The dialog is read from the shared Ref when each event arrives, so a dialog stored into
         // it after construction is the one shown or dismissed.
         Ref.ObjectRef dialogRef = (Ref.ObjectRef)this.owner;
         ImageToPdfFragment imageFragment = (ImageToPdfFragment)this.receiver;
         if (conversionState instanceof Finished) {
            ((LoadingDialog)dialogRef.element).dialog.show();
         } else if (conversionState instanceof Done) {
            ((ConversionViewModel)imageFragment.viewModel.getValue()).conversionState.g(Initial.INSTANCE);
            ((LoadingDialog)dialogRef.element).dialog.dismiss();
            k1.t_2 currentDestination = kb_2.a(imageFragment).f();
            // The navigate call runs only when the current destination's D equals
            // R.id.imageToPdfFragment; a null current destination skips it.
            if (currentDestination != null && currentDestination.D == R.id.imageToPdfFragment) {
               kb_2.a(imageFragment).k(R.id.action_imageToPdfFragment_to_imageSettingsFragment, null);
            }
         }
         return Unit.INSTANCE;
      case 1:
         File mergedFile = (File)input;
         // A null file throws before anything is posted; otherwise the state becomes a
         // SuccessState pairing the file with the receiver string.
         Intrinsics.checkNotNullParameter(mergedFile, "it");
         ((MergeViewModel)this.owner).state.g(new SuccessState(mergedFile, (String)this.receiver));
         return Unit.INSTANCE;
      case 2:
         k1.a0_2 builder = (k1.a0_2)input;
         k1.x_2 navController = (k1.x_2)this.receiver;
         Intrinsics.checkNotNullParameter(builder, "$this$navOptions");
         y1_2 anim = builder.a;
         anim.a = 0;
         anim.b = 0;
         k1.t_2 startCandidate = (k1.t_2)this.owner;
         // When owner is not a k1.v_2 the loop is skipped, and the builder keeps only the zeroed
         // values set above.
         if (startCandidate instanceof k1.v_2) {
            int unusedDestinationId = k1.t_2.F;
            Iterator hierarchy = SequencesKt.generateSequence(startCandidate, k1.b_2.C).iterator();

            // Pop up to the start destination unless the current parent lies in this hierarchy
            while(true) {
               if (!hierarchy.hasNext()) {
                  int unusedGraphId = k1.v_2.L;
                  builder.d = sa_2.a(navController.h()).D;
                  builder.e = true;
                  break;
               }

               k1.t_2 ancestor = (k1.t_2)hierarchy.next();
               k1.t_2 current = navController.f();
               // A null current destination makes this compare against null, which no element can
               // equal because generateSequence stops at the first null, so the loop then runs to
               // the end.
               if (Intrinsics.areEqual(ancestor, current != null ? current.p : null)) {
                  break;
               }
            }
         }
         return Unit.INSTANCE;
      case 3:
         k1.g_2 entry = (k1.g_2)input;
         k1.j0_2 navigator = (k1.j0_2)this.owner;
         Intrinsics.checkNotNullParameter(entry, "backStackEntry");
         k1.t_2 entryDestination = entry.p;
         k1.g_2 result = null;
         // The result stays null when the entry has no destination or the navigator returns none
         // for it.
         if (entryDestination != null) {
            k1.t_2 targetDestination = navigator.c(entryDestination, entry.e(), (k1.z_2)this.receiver);
            if (targetDestination != null) {
               // An unchanged destination returns the original entry; a different one is replaced
               // by a new entry built for the target.
               if (targetDestination.equals(entryDestination)) {
                  result = entry;
               } else {
                  k1.i navigatorState = navigator.b();
                  Bundle args = targetDestination.g(entry.e());
                  k1.x_2 controller = navigatorState.h;
                  result = j8.f_2.e(controller.a, targetDestination, args, controller.i(), controller.o);
               }
            }
         }

         return result;
      case 4:
         Throwable error = (Throwable)input;
         v.h_2 completer = (v.h_2)this.owner;
         // Three outcomes: a null error means normal completion, a CancellationException leads to
         // cancel(true), and any other Throwable is passed to i; each path sets completer.d first.
         if (error != null) {
            if (error instanceof CancellationException) {
               completer.d = true;
               v.j_2 cancelledFuture = completer.b;
               // completer's a, b and c are cleared only when the call on the held future returns
               // true; a null b skips the call and keeps them.
               if (cancelledFuture != null && cancelledFuture.p.cancel(true)) {
                  completer.a = null;
                  completer.b = null;
                  completer.c = null;
               }
            } else {
               completer.d = true;
               v.j_2 failedFuture = completer.b;
               if (failedFuture != null && failedFuture.p.i(error)) {
                  completer.a = null;
                  completer.b = null;
                  completer.c = null;
               }
            }
         } else {
            // A null error means the job finished normally, so its state is read here.
            // getCompleted throws for a job still running, and rethrows the failure of a failed one.
            Object jobState = ((kotlinx.coroutines.Deferred) this.receiver).getCompleted();

            completer.d = true;
            v.j_2 resolvedFuture = completer.b;
            if (resolvedFuture != null) {
               v.i resolvable = resolvedFuture.p;
               Object value = jobState;
               // A null job result is swapped for v.g_2.C before the store, so the value handed on
               // is never null.
               if (jobState == null) {
                  value = v.g_2.C;
               }

               if (v.g_2.B.b(resolvable, (Object)null, value)) {
                  v.g_2.c(resolvable);
                  completer.a = null;
                  completer.b = null;
                  completer.c = null;
               }
            }
         }
         return Unit.INSTANCE;
      case 5:
         ShareAction option = (ShareAction)input;
         ArrayList uris = (ArrayList)this.receiver;
         MainActivity activity = (MainActivity)this.owner;
         Intrinsics.checkNotNullParameter(option, "option");
         // Ordinals 0 to 5 each open one screen, and any higher ordinal does nothing. The
         // single-file options take the first Uri, so an empty uris list throws
         // NoSuchElementException there.
         switch(option.ordinal()) {
         case 0:
            int mergeFlags = MainActivity.DEFAULT_FLAGS;
            Bundle mergeArgs = new Bundle();
            // Merge and image-to-PDF get a copy of the whole uris list; the other options pass a
            // single Uri taken from it through CollectionsKt.first.
            mergeArgs.putParcelableArrayList("fileUris", new ArrayList<>(uris));
            pa_2.a(activity).k(R.id.mergeFragment, mergeArgs);
            break;
         case 1:
            MainActivity.navigateWithFileUri(activity, (Uri)CollectionsKt.first(uris), R.id.signPdfFragment);
            break;
         case 2:
            MainActivity.navigateWithFileUri(activity, (Uri)CollectionsKt.first(uris), R.id.splitFragment);
            break;
         case 3:
            MainActivity.navigateWithFileUri(activity, (Uri)CollectionsKt.first(uris), R.id.organizeFragment);
            break;
         case 4:
            int imageFlags = MainActivity.DEFAULT_FLAGS;
            Bundle imageArgs = new Bundle();
            imageArgs.putParcelableArrayList("fileUris", new ArrayList<>(uris));
            pa_2.a(activity).k(R.id.imageToPdfFragment, imageArgs);
            break;
         case 5:
            Uri imageUri = (Uri)CollectionsKt.first(uris);
            int createFlags = MainActivity.DEFAULT_FLAGS;
            Bundle createArgs = new Bundle();
            // Create-PDF receives only the first Uri, under the key imageUri rather than fileUris.
            createArgs.putParcelable("imageUri", imageUri);
            pa_2.a(activity).k(R.id.createPdfFragment, createArgs);
         }
         return Unit.INSTANCE;
      case 8:
         // Merge finished (merge.PdfMerger): the plan records the output, then the merger's onDone runs.
         ((plan.MergePlan)this.owner).output = (File)input;
         // Returns whatever the receiver function returns instead of Unit.INSTANCE, after the
         // output is stored.
         return ((kotlin.jvm.functions.Function0)this.receiver).invoke();
      default:
         // Every caseIndex without its own branch, including 6 and 7, lands here and reads the
         // input as a File.
         File compressedFile = (File)input;
         Intrinsics.checkNotNullParameter(compressedFile, "it");
         // The output name is baseName plus _compressed.pdf; with a base of report the posted
         // CompressDone carries report_compressed.pdf.
         String baseName = oa.d_2.B(((PdfDocument)this.owner).name, '.');
         ((CompressViewModel)this.receiver).result.g(new CompressDone(compressedFile, baseName.concat("_compressed.pdf")));
         return Unit.INSTANCE;
      }
   }

   // Rethrows any Throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable is thrown unchanged and
      // nothing is ever returned.
      throw (T) thrown;
   }
}
