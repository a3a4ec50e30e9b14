// Stand-in for the Mendix runtime (the host program): the identifier of a stored object.
package com.mendix.systemwideinterfaces.core;

public interface IMendixIdentifier
{
	long toLong();
}
