/*
 * Adapts an Android database cursor to the IKonySQLCursor interface by forwarding each call to the
 * wrapped cursor, with conversions in getFloat and getLong. The constructor records whether the
 * cursor is an AbstractWindowedCursor. The type tests isString, isFloat, isLong, isBlob and isNull
 * cast to that class, so callers should check isInstanceOfAbstractWindowedCursor first. Several
 * methods also rewrite the public static ints k0 to k3, which every instance shares, but no
 * returned value reads them. Each switch loop picks a fixed case on its first pass, so every call
 * runs straight through.
 */
package app.db;

import com.solvavo.api.db.IKonySQLCursor;

public class CursorWrapper  implements IKonySQLCursor   {
    
  
  public static int k0 = 9;
  public static int k1 = 1;
  public static int k2 = 2;
  public static int k3 = 0; 
  
  /**
   * The wrapped cursor is never null-checked, so a null cursor makes the first forwarded call
   * throw a NullPointerException.
   */
  private android.database.Cursor cursor;
  
  /**
   * <b>info:</b> 
   * <br/>
   *  This variable will store the instance level information as to if cursor object is
   *                  instance of AbstractWindowedCursor or not.
   */
  public boolean windowedCursor = true;
   
  public CursorWrapper(android.database.Cursor cursor){
    
    this.cursor = cursor;
    // A null cursor also fails instanceof, so it is recorded as not windowed.
    if( !(cursor instanceof android.database.AbstractWindowedCursor) )
      windowedCursor = false;
  }
  
  @Override
  public void close() {
    cursor.close();
    
    
    // k0 * (k0 + 1) is a product of consecutive integers and so always even, so with k1 = 1 and k2
    // = 2 the remainder is 0 and the branch is skipped. With the initial k0 = 9 this is 90 % 2 =
    // 0.
    int           k0CalcA = (k0+k1);
    k0CalcA *= (k0);
    k0CalcA %= (k2);
    if(k0CalcA != 0)
    {
          int i = (-78-51)*-110;
          k0 = 92;
          
          k1 = CursorWrapper.constantThree();
    }
	
  }
  public static int constantThree(){return 3;}
  @Override
  public boolean moveToFirst() {
    // 4 * (4 + 1) % 2 evaluates as 20 % 2 = 0, so case 0 runs and returns on the first pass.
    while(true) switch (4*(4+1)%2) {

        case 0:
            int           k0CalcA = (k0+k1);
            k0CalcA *= (k0);
            k0CalcA %= (CursorWrapper.constantTwo());
            if(k0CalcA != 0)
            {
                  int i = (-29+100)*-78;
                  k0 = 33;
                  
                  k1 = 6;
            }
    	
    // Returns false when the cursor has no rows.
    return cursor.moveToFirst();
        case 1:
               

        }
    }
  public static int constantTwo(){return 2;}

@Override
public boolean moveToNext() {
	while(true) switch (4*(4+1)%2) {

        case 0:
            int           k0CalcA = (k0+k1);
            k0CalcA *= (k0);
            k0CalcA %= (k2);
            if(k0CalcA != k3)
            {
                  int i = (28+80)*-44;
                  k0 = CursorWrapper.constantThree();
                  
                  k3 = CursorWrapper.constantThree();
            }
    	
            // Returns false once the cursor moves past the last row, which ends a typical read
            // loop.
            return cursor.moveToNext();
        case 1:
              
          continue;
        default:

        }
    }

@Override
public int getColumnCount() {
    int           k0CalcA = (k0+k1);
    k0CalcA *= (k0);
    k0CalcA %= (k2);
    // The same even-product rule applies: 90 % 2 = 0 equals the initial k3 = 0, so the statics
    // keep their values.
    if(k0CalcA != k3)
    {
          int i = (54+85)*114;
          k0 = 58;
          
          k3 = CursorWrapper.constantThree();
    }
	
	int columnCount = cursor.getColumnCount();
	
	while(true) switch (4*(4+1)%2) {

        case 0:
            return columnCount;
        case 1:
              
          continue;
        default:

        }
}
@Override
public int getCount() {
	int           k0CalcA = (k0+k1);
    k0CalcA *= (k0);
    k0CalcA %= (CursorWrapper.constantTwo());
    if(k0CalcA != 0)
    {
          int i = 1+2;
          k0 = CursorWrapper.constantThree();
          
          k3 = CursorWrapper.constantThree();
    }
	
	// This is the total number of rows in the result set, whatever the current position.
	int count = cursor.getCount();
	
	while(true) switch (4*(4+1)%2) {

        case 0:
            return count;
        case 1:
              
          continue;
        default:
          
        }
}
@Override
public String getColumnName(int i) {
      while(true) switch (4*(4+1)%2) {

        case 0:
            String columnName = cursor.getColumnName(i);
            int           k0CalcA = (k0+CursorWrapper.constantOne());
            k0CalcA *= (k0);
            k0CalcA %= (k2);
            if(k0CalcA != 0)
            {
                  int i1 = (105-59)*123;
                  k0 = 51;
                  
                  k3 = 61;
            }
    	
        return columnName;
        case 1:
               

        }
    }
public static int constantOne(){return 1;}

@Override
public boolean isString(int i){
	// (3 + k1) * 3 with k1 = 1 gives 12, and 12 % 2 = 0, so the branch is skipped.
	int           k0CalcA = (constantThree()+k1);
    k0CalcA *= (constantThree());
    k0CalcA %= (k2);
    if(k0CalcA != 0)
    {
          int i1 = (-74+60)*25;
          k0 = 74;
          
          k3 = 97;
    }
	
	// Throws ClassCastException when windowedCursor is false, because the cast is not checked
	// here.
	boolean string = ((android.database.AbstractWindowedCursor)cursor).isString(i);
	while (true) {
		// (3 + 3 * 3) % 2 + 1 = 12 % 2 + 1 = 1, so case 1 breaks out of the switch and the
		// following break leaves the loop after one pass.
		switch (((3+3*3)%2)+1) {
			case 0:
				continue;
			case 1:
				break;
			default:
				continue;
		}
		break;
	}
	while (true) {
		switch (((3+3*3)%2)+1) {
			case 0:
				continue;
			case 1:
				break;
			default:
				continue;
		}
		break;
	}
	return string;
}
@Override
public String getString(int i){
	while (true) {
		switch (((3+3*3)%2)+1) {
			case 0:
				continue;
			case 1:
				break;
			default:
				continue;
		}
		break;
	}
	while(true) switch (4*(4+1)%2) {

        case 0:
            int           k0CalcA = (k0+CursorWrapper.constantOne());
            k0CalcA *= (k0);
            k0CalcA %= (k2);
            if(k0CalcA != k3)
            {
                  int i1 = (-77+73)*-25;
                  k0 = CursorWrapper.constantThree();
                  
                  k3 = CursorWrapper.constantThree();
            }
    	
    return cursor.getString(i);
        case 1:
               

        }
    }

@Override
public boolean isFloat(int i){
	int           k0CalcA = (k0+k1);
    k0CalcA *= (k0);
    k0CalcA %= (CursorWrapper.constantTwo());
    if(k0CalcA != k3)
    {
          int i1 = (-59+103)*-39;
          k0 = CursorWrapper.constantThree();
          
          k3 = 37;
    }
	
	while(true) switch (4*(4+1)%2) {

        case 0:
            return ((android.database.AbstractWindowedCursor)cursor).isFloat(i);
        case 1:
              
          continue;
        default:
          
        }
    }
@Override
public Object getFloat(int i){
	// The result is a Double when the column reads as a number, and otherwise whatever the text
	// fallback yields.
	Object oVal;
	try {
		// getDouble returns a primitive double, which is boxed to Double when stored in oVal.
		oVal = cursor.getDouble(i);
	}catch(Exception e1){
		// Not readable as a double: parse the text, or hand back the text itself
		String text = cursor.getString(i);
		// A null text makes Double.parseDouble throw NullPointerException, which is caught below,
		// so null is returned.
		try {
			oVal = Double.parseDouble(text);
		}catch(Exception e2){
			oVal = text;
		}
		// Returning here means the fallback path skips the static-field block below.
		return oVal;
	}
	
	int           k0CalcA = (k0+k1);
    k0CalcA *= (k0);
    k0CalcA %= (k2);
    if(k0CalcA != 0)
    {
          int i1 = (116-54)*-122;
          k0 = 8;
          
          k3 = 40;
    }
	
	return oVal;
}
@Override
public boolean isLong(int i){
	while (true) {
		switch (((3+3*3)%2)+1) {
			case 0:
				continue;
			case 1:
				break;
			default:
				continue;
		}
		break;
	}
	while (true) {
		switch (((3+3*3)%2)+1) {
			case 0:
				continue;
			case 1:
				break;
			default:
				continue;
		}
		break;
	}
	int           k0CalcA = (k0+k1);
    k0CalcA *= (k0);
    k0CalcA %= (k2);
    if(k0CalcA != k3)
    {
          int i1 = 1+2;
          k0 = CursorWrapper.constantThree();
          
          k3 = 52;
    }
	
	return ((android.database.AbstractWindowedCursor)cursor).isLong(i);
}
@Override
public Object getLong(int i) {
	Object oVal;
	// Reads the column as text and parses it as a double, so a long column comes back as a Double.
	// For example, "42" becomes 42.0 and "abc" stays the String "abc", while a null text makes
	// parseDouble throw and null is returned.
	String text = cursor.getString(i);
	try {
		oVal = Double.parseDouble(text);
	}catch(Exception e2){
		// Not numeric: hand back the text itself
		oVal = text;
		return oVal;
	}
	
	int           k0CalcA = (k0+k1);
    k0CalcA *= (k0);
    k0CalcA %= (CursorWrapper.constantTwo());
    if(k0CalcA != k3)
    {
          int i1 = 1+2;
          k0 = CursorWrapper.constantThree();
          
          k3 = CursorWrapper.constantThree();
    }
	
	return oVal;
}
@Override
public boolean isBlob(int i){
	while (true) {
		switch (((3+3*3)%2)+1) {
			case 0:
				continue;
			case 1:
				break;
			default:
				continue;
		}
		break;
	}
	while (true) {
		switch (((3+3*3)%2)+1) {
			case 0:
				continue;
			case 1:
				break;
			default:
				continue;
		}
		break;
	}
	int           k0CalcA = (k0+k1);
    k0CalcA *= (k0);
    k0CalcA %= (k2);
    if(k0CalcA != k3)
    {
          int i1 = 1+2;
          k0 = CursorWrapper.constantThree();
          
          k3 = 79;
    }
	
	return ((android.database.AbstractWindowedCursor)cursor).isBlob(i);
}
@Override
public Object getBlob(int i){
	while (true) {
		switch (((3+3*3)%2)+1) {
			case 0:
				continue;
			case 1:
				break;
			default:
				continue;
		}
		break;
	}
	while (true) {
		switch (((3+3*3)%2)+1) {
			case 0:
				continue;
			case 1:
				break;
			default:
				continue;
		}
		break;
	}
    int           k0CalcA = (k0+CursorWrapper.constantOne());
    k0CalcA *= (k0);
    k0CalcA %= (k2);
    if(k0CalcA != 0)
    {
          int i1 = 1+2;
          k0 = 40;
          
          k3 = CursorWrapper.constantThree();
    }
	
	// Unlike getFloat and getLong, this returns the value without conversion, as the byte array
	// from the cursor.
	return cursor.getBlob(i);
}
@Override
public boolean isNull(int i){	
    int           k0CalcA = (k0+k1);
    k0CalcA *= (k0);
    k0CalcA %= (k2);
    if(k0CalcA != CursorWrapper.constantZero())
    {
          int i1 = 1+2;
          k0 = 41;
          
          k3 = 68;
    }
	
    while(true) switch (4*(4+1)%2) {

        case 0:
            return ((android.database.AbstractWindowedCursor)cursor).isNull(i);
        case 1:
              
          continue;
        default:
           while (true) {
    			switch (((3+3*3)%2)+1) {
    				case 0:
    					continue;
    				case 1:
    					break;
    				default:
    					continue;
    			}
    			break;
    		}
        }
    }

public static int constantZero(){return 0;}
@Override
public int getColumnIndex(String columnName) {
	int           k0CalcA = (constantThree()+k1);
    k0CalcA *= (constantThree());
    k0CalcA %= (k2);
    if(k0CalcA != k3)
    {
          int i1 = 1+2;
          k0 = 71;
          
          k3 = CursorWrapper.constantThree();
    }
	
	// Returns -1 when no column has that name.
	return cursor.getColumnIndex(columnName);
}

@Override
public boolean isInstanceOfAbstractWindowedCursor() {
    // Reports the flag from the constructor rather than checking the cursor again. The field is
    // public, so any code that assigns it changes this answer.
    // The switch value is 1, so case 1 runs, and the inner switch returns the flag on its first pass.
    while(true) switch (((3+3*3)%2)+1) {

        case 0:
            continue;
        case 1:

          
          // k0 * (k0 + 1) is even, so the remainder is 0 and matches the initial k3 = 0.
          int           k0CalcA = (k0+k1);
          k0CalcA *= (k0);
          k0CalcA %= (k2);
          if(k0CalcA != k3)
          {
                int i = (53-10)*0;
                k0 = 3;
                
                k3 = 16;
          }
	
          while(true) switch (((3+3*3)%2)+1) {

                case 0:
                    continue;
                case 1:

                    return windowedCursor;

                    
                default:

                }

        default:
              
        }
    }


}
