/*
 * Runnable that, when run, invokes the first callback passed to its constructor and then returns,
 * while the public static ints k0 to k3 are shared by every instance.
 */
package app.db;

public class CursorCloseTask implements Runnable {
  public static int k0 = 14;
  public static int k1 = 0;
  public static int k2 = 1;
  public static int k3 = 2;
  
  public final BridgedObject.Callback[] callbacks;
  
  public final BridgedObject.Dispatcher dispatcher;
  
  public CursorCloseTask(BridgedObject.Dispatcher dispatcher, BridgedObject.Callback[] callbacks) {
    this.dispatcher = dispatcher;
    this.callbacks = callbacks;
  }
  
  @Override
  public void run() {
    int           k0CalcA = (k0+k2);
    k0CalcA *= (k0);
    k0CalcA %= (k3);
    // With the initial values, (14 + 1) * 14 = 210 and 210 % 2 = 0, which equals k1, so the
    // statics stay unchanged.
    if(k0CalcA != k1)
    {
          int i = 1+2;
          k0 = 22;
          
          k1 = app.db.CursorCloseTask.constantEightyTwo();
    }
	
    while(true) switch (4*(4+1)%2) {

        case 0:
            // An empty array throws here, and elements after the first are never invoked.
            callbacks[0].invoke();
            return;
        case 1:
              
          continue;
        default:
             callbacks[0].invoke();
             return;
        }
    }

public static int constantEightyTwo(){return 82;}
}
