/*
 * An asset-loaded callback that passes the loaded file's name to a replaceable LoadDispatcher,
 * together with that dispatcher's tag.
 */
package app.scene;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;

public class LoadCallback implements AssetLoaderParameters.LoadedCallback {
   private LoadDispatcher dispatcher;
   private int dispatcherTag;

   @Override
   @SuppressWarnings("rawtypes")
public void finishedLoading(AssetManager assetManager, String fileName, Class type) {
      this.dispatchLoaded(fileName);
   }

   /**
    * Copies the dispatcher and tag under the lock, then calls the dispatcher outside it. Returns 0
    * if no dispatcher is set, otherwise the dispatcher's result.
    */
   public int dispatchLoaded(String fileName) {
      LoadDispatcher currentDispatcher;
      int tag;
      synchronized(this) {
         currentDispatcher = this.dispatcher;
         tag = this.dispatcherTag;
      }

      int result;
      if (currentDispatcher != null) {

         result = currentDispatcher.dispatch(this, tag, fileName);
      } else {
         result = 0;
      }

      return result;
   }

   /**
    * Both fields are set under the same lock that dispatchLoaded reads them with, so they stay
    * paired. Passing null disables dispatching.
    */
   public void setDispatcher(LoadDispatcher dispatcher,int dispatcherTag) {
      synchronized(this) {
         this.dispatcher = dispatcher;
         this.dispatcherTag = dispatcherTag;
      }


   }

   public interface LoadDispatcher {
      int dispatch(LoadCallback source, int sourceTag, String fileName);
   }
}
