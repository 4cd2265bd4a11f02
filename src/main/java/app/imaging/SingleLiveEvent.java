package app.imaging;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.x0_2;

import app.lambdas.SwitchLambda;
import app.lifecycle.ObserverAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent extends w0_2 {
  public final AtomicBoolean pending = new AtomicBoolean(false);
  
  @Override
  public void e(k0_2 owner, final x0_2 _observer) {
    vl.b_2.l(owner, "owner");
    // The caller's observer is wrapped before registration, so super never receives it directly.
    SwitchLambda switchLambda = new SwitchLambda(13, this, _observer);
    super.e(owner, new ObserverAdapter(1, switchLambda));
  }
  
  // Flags that a new value is pending delivery.
  @Override
  public void j(Object value) {
    // Set before super.j, so the flag is already true when observers are notified.
    this.pending.set(true);
    super.j(value);
  }
}
