// Stand-in for the Mendix runtime (the host program): the checked exception of its Core API.
package com.mendix.core;

public class CoreException extends Exception
{
}
