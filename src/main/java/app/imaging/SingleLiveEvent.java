package app.imaging;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
  public final AtomicBoolean pending = new AtomicBoolean(false);
  
  @Override
  public void observe(LifecycleOwner owner, final Observer<? super T> _observer) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    // The caller's observer is wrapped before registration, so super never receives it directly.
    // Each pending value reaches the observer at most once.
    super.observe(owner, value -> { if (pending.compareAndSet(true, false)) _observer.onChanged(value); });
  }
  
  // Flags that a new value is pending delivery.
  @Override
  public void setValue(T value) {
    // Set before super.setValue, so the flag is already true when observers are notified.
    this.pending.set(true);
    super.setValue(value);
  }
}
