/*
 * Abstract unchecked exception that can be built with or without a message. toString and
 * getMessage return exactly what RuntimeException gives, after arithmetic whose outcome does not
 * change the result.
 */
package com.solvavo.api.db;

public abstract class IKonySQLException extends RuntimeException
{
   public IKonySQLException()
   {
   }

   public IKonySQLException(String message)
   {
      super(message);
   }

@Override
public String toString() {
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
	int			 
	tmpA		 
	= ((IKonySQLException.constantOne())+(IKonySQLException.constantNinetyOne()));
	tmpA *= (IKonySQLException.constantNinetyOne());
	tmpA %= (IKonySQLException.constantTwo());
	// (1 + 91) * 91 = 8372 and 8372 % 2 = 0, so the branch is skipped.
	if(tmpA != IKonySQLException.constantZero())
	{
		int i = 1+2;
	}
	
	return super.toString();
}
public static int constantNinetyOne(){return 91;}
public static int constantZero(){return 0;}
public static int constantOne(){return 1;}
public static int constantTwo(){return 2;}

@Override
public String getMessage() {
	// This is null when the no-argument constructor was used.
	String message = super.getMessage();
	
	int			 
	tmpA		 
	= ((IKonySQLException.constantNinetyOne())+(IKonySQLException.constantOne()));
	tmpA *= (IKonySQLException.constantNinetyOne());
	tmpA %= (IKonySQLException.constantTwo());
	// (91 + 1) * 91 gives the same 8372, so this branch is also skipped.
	if(tmpA != IKonySQLException.constantZero())
	{
		int i = (-104-64)*20;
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
	return message;
}
   
}
