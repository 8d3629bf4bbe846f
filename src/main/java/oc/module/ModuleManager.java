/*
 * A process-wide registry that maps module names to modules, created on first use as a single
 * instance. Registering under a name that is already taken destroys the old module before
 * replacing it. Lookups return only entries that are Module instances and give null otherwise. A
 * private lock guards the map.
 */
package oc.module;

import java.util.HashMap;

import unnamed.BaseModule;

public class ModuleManager {

	static ModuleManager instance = null;
	private Object lock = new Object();

	private HashMap<String, BaseModule> modules = new HashMap<>();

	private ModuleManager(){

	}

	public static void clear(){
		// The next getInstance creates a new empty registry; modules held by the old one are not
		// destroyed here.
		instance = null;
	}

	public static ModuleManager getInstance(){
		if(instance == null){
			instance = new ModuleManager();
		}
		return instance;
	}

	public void register(String moduleName, BaseModule module){
		if(moduleName != null && module != null){
			synchronized (lock){
				if(this.modules.containsKey(moduleName)){
					// The previous module is destroyed while the lock is held.
					this.modules.get(moduleName).destroy();
				}
				this.modules.put(moduleName, module);
			}
		}
	}

	public void unregister(String moduleName){
		if(moduleName != null){
			synchronized (lock){
				modules.remove(moduleName);
			}
		}
	}

	public Module getModule(String moduleName){
		if(moduleName == null){
			return null;
		}else{
			synchronized (lock){
				BaseModule module = modules.get(moduleName);
				// A missing name, or a BaseModule that is not a Module, gives null.
				if(module instanceof Module){
					return (Module)module;
				}
			}
		}
		return null;
	}
}
