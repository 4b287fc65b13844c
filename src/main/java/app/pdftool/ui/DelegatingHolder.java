/*
 * Adapts one of several Kotlin lambda types into an androidx LiveData Observer by pairing the
 * lambda with an index that names its concrete class. onChanged and getFunctionDelegate both
 * switch on that index and cast the stored lambda to the matching type, so the index given at
 * construction must agree with the lambda's real class or the cast throws ClassCastException.
 * Equality and hash code ignore the index and follow the wrapped lambda, so two holders around the
 * same lambda, or another FunctionAdapter observer returning it, count as the same observer.
 */
package app.pdftool.ui;

import androidx.lifecycle.Observer;

import app.callbacks.DispatchLambda;
import app.callbacks.StateObserver;
import app.livedata.ChangeCallback;
import app.pagelist.PagesChangeHandler;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public class DelegatingHolder implements Observer, FunctionAdapter {
   /**
    * Selects the cast in both switches: 0 to 23 map explicitly, and any other value, negative ones
    * included, is treated as a PagesChangeHandler.
    */
   public final int index;
   /**
    * The wrapped callback; its equals and hashCode define those of the holder.
    */
   public final Lambda delegate;

   public DelegatingHolder(Lambda delegate, int index) {
      super();
      this.index = index;
      this.delegate = delegate;
   }

   /**
    * Returns the same object as delegate, only cast to the class the index names; the cast checks
    * the type without changing the value.
    */
   @Override
   public final Function getFunctionDelegate() {
      Function delegateFunction;
      // This table must stay in step with the one in onChanged: for example index 12 casts to
      // ImageSettingsObserver in both, and index 22 or 23 to ChangeCallback.
      switch(this.index) {
      case 0:
         delegateFunction = (PdfActionLambda)this.delegate;
         break;
      case 1:
         delegateFunction = (DispatchLambda)this.delegate;
         break;
      case 2:
         delegateFunction = (StateObserver)this.delegate;
         break;
      case 3:
         delegateFunction = (DispatchLambda)this.delegate;
         break;
      case 4:
         delegateFunction = (StateObserver)this.delegate;
         break;
      case 5:
         delegateFunction = (StateObserver)this.delegate;
         break;
      case 6:
         delegateFunction = (DispatchLambda)this.delegate;
         break;
      case 7:
         delegateFunction = (StateObserver)this.delegate;
         break;
      case 8:
         delegateFunction = (DispatchLambda)this.delegate;
         break;
      case 9:
         delegateFunction = (DispatchLambda)this.delegate;
         break;
      case 10:
         delegateFunction = (StateObserver)this.delegate;
         break;
      case 11:
         delegateFunction = (DispatchLambda)this.delegate;
         break;
      case 12:
         delegateFunction = (ImageSettingsObserver)this.delegate;
         break;
      case 13:
         delegateFunction = (DispatchLambda)this.delegate;
         break;
      case 14:
         delegateFunction = (StateObserver)this.delegate;
         break;
      case 15:
         delegateFunction = (DispatchLambda)this.delegate;
         break;
      case 16:
         delegateFunction = (DispatchLambda)this.delegate;
         break;
      case 17:
         delegateFunction = (StateObserver)this.delegate;
         break;
      case 18:
         delegateFunction = (DispatchLambda)this.delegate;
         break;
      case 19:
         delegateFunction = (DispatchLambda)this.delegate;
         break;
      case 20:
         delegateFunction = (DispatchLambda)this.delegate;
         break;
      case 21:
         delegateFunction = (StateObserver)this.delegate;
         break;
      case 22:
         delegateFunction = (ChangeCallback)this.delegate;
         break;
      case 23:
         delegateFunction = (ChangeCallback)this.delegate;
         break;
      default:
         delegateFunction = (PagesChangeHandler)this.delegate;
      }

      return delegateFunction;
   }

   /**
    * Forwards each value LiveData delivers to the wrapped lambda's single-argument invoke and
    * discards what it returns.
    */
   @Override
   public final void onChanged(Object value) {
      switch(this.index) {
      case 0:
         ((PdfActionLambda)this.delegate).invoke(value);
         break;
      case 1:
         ((DispatchLambda)this.delegate).invoke(value);
         break;
      case 2:
         ((StateObserver)this.delegate).invoke(value);
         break;
      case 3:
         ((DispatchLambda)this.delegate).invoke(value);
         break;
      case 4:
         ((StateObserver)this.delegate).invoke(value);
         break;
      case 5:
         ((StateObserver)this.delegate).invoke(value);
         break;
      case 6:
         ((DispatchLambda)this.delegate).invoke(value);
         break;
      case 7:
         ((StateObserver)this.delegate).invoke(value);
         break;
      case 8:
         ((DispatchLambda)this.delegate).invoke(value);
         break;
      case 9:
         ((DispatchLambda)this.delegate).invoke(value);
         break;
      case 10:
         ((StateObserver)this.delegate).invoke(value);
         break;
      case 11:
         ((DispatchLambda)this.delegate).invoke(value);
         break;
      case 12:
         ((ImageSettingsObserver)this.delegate).invoke(value);
         break;
      case 13:
         ((DispatchLambda)this.delegate).invoke(value);
         break;
      case 14:
         ((StateObserver)this.delegate).invoke(value);
         break;
      case 15:
         ((DispatchLambda)this.delegate).invoke(value);
         break;
      case 16:
         ((DispatchLambda)this.delegate).invoke(value);
         break;
      case 17:
         ((StateObserver)this.delegate).invoke(value);
         break;
      case 18:
         ((DispatchLambda)this.delegate).invoke(value);
         break;
      case 19:
         ((DispatchLambda)this.delegate).invoke(value);
         break;
      case 20:
         ((DispatchLambda)this.delegate).invoke(value);
         break;
      case 21:
         ((StateObserver)this.delegate).invoke(value);
         break;
      case 22:
         ((ChangeCallback)this.delegate).invoke(value);
         break;
      case 23:
         ((ChangeCallback)this.delegate).invoke(value);
         break;
      default:
         ((PagesChangeHandler)this.delegate).invoke(value);
      }

   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Only objects that are both an Observer and a FunctionAdapter can match; anything else,
      // null included, is unequal.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         Object otherDelegate = ((FunctionAdapter)other).getFunctionDelegate();
         // The other side's delegate is compared with the wrapped lambda's equals, so two holders
         // with different indexes but the same lambda are equal.
         result = this.delegate.equals(otherDelegate);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Matches equals: holders that are equal through a shared delegate also share this hash.
      return this.delegate.hashCode();
   }
}
