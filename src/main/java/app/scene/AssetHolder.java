/*
 * Owns a libGDX AssetManager that reads TiledMap assets with an internal-file TMX loader. It turns
 * the manager's load errors into calls to an ErrorDispatcher that can be swapped at runtime. The
 * constructor builds the manager through initManager, which installs the map loader and the error
 * listener. Later failures then reach notifyError, which passes them on together with the tag
 * stored alongside the dispatcher.
 */
package app.scene;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.AbsoluteFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ClasspathFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ExternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.LocalFileHandleResolver;
import com.badlogic.gdx.maps.tiled.TideMapLoader;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;

public class AssetHolder {
   /**
    * Created in initManager, and the same instance stays in use for the holder's lifetime unless a
    * subclass replaces it.
    */
   private AssetManager manager;
   private ErrorDispatcher dispatcher;
   private int dispatcherTag;

   public AssetHolder() {
      this.initManager();

   }

   /**
    * Registers the TiledMap loader for the manager. A loaderKind of 0 selects the TMX format, and
    * any other value selects the Tide format. Both loaders use the resolver chosen by fileType.
    */
   private void applyMapLoader(int fileType, int loaderKind) {
      FileHandleResolver fileHandleResolver = this.getResolver(fileType);
      if (loaderKind == 0) {

         this.manager.setLoader(TiledMap.class, new TmxMapLoader(fileHandleResolver));
      } else {

         this.manager.setLoader(TiledMap.class, new TideMapLoader(fileHandleResolver));
      }
   }


   /**
    * Codes: 0 absolute, 1 classpath, 2 external, 3 internal, 4 local. Any other code also gives an
    * internal resolver. These numbers do not match FileTypeCodes, where Internal is 0 and Absolute
    * is 3.
    */
   private FileHandleResolver getResolver(int fileType) {
      FileHandleResolver resolver;
      switch(fileType) {

      case 0:
         resolver = new AbsoluteFileHandleResolver();
         break;
      case 1:
         resolver = new ClasspathFileHandleResolver();
         break;
      case 2:
         resolver = new ExternalFileHandleResolver();
         break;
      case 3:
         resolver = new InternalFileHandleResolver();
         break;
      case 4:
         resolver = new LocalFileHandleResolver();
         break;
      default:
         resolver = new InternalFileHandleResolver();
      }

      return resolver;
   }


   /**
    * Without a callback, the plain load overload is used. With one, a fresh parameter object
    * carries the callback, so the manager calls it once this file has loaded.
    */
   private <T> void load(String file, Class<T> clazz, AssetLoaderParameters.LoadedCallback loadedCallback) {
      if (loadedCallback == null) {

         this.manager.load(file, clazz);
      } else {
         AssetLoaderParameters<T> params = new AssetLoaderParameters();
         params.loadedCallback = loadedCallback;
         this.manager.load(file, clazz, params);
      }

   }

   /**
    * The null check keeps this from failing if a subclass's initManager calls it before the
    * manager has been assigned.
    */
   private void setErrorListener() {
      if (this.manager != null) {

         this.manager.setErrorListener(new AssetErrorListener() {
            @Override
            public void error(AssetDescriptor assetDescriptor, Throwable throwable) {
               String fileName;
               if (assetDescriptor != null) {

                  fileName = assetDescriptor.toString();
               } else {
                  // A missing descriptor is reported with an empty file name instead of null, so
                  // dispatchers never receive a null name.
                  fileName = "";
               }

               AssetHolder.this.notifyError(fileName, throwable);
            }
         });
      }

   }

   public AssetManager getManager() {
      return this.manager;
   }

   /**
    * The manager must be assigned first, because both following calls read it. The arguments 3 and
    * 0 select the internal resolver with the TMX map loader.
    */
   protected void initManager() {
      this.manager = new AssetManager();
      this.applyMapLoader(3, 0);
      this.setErrorListener();
   }


   /**
    * Blocks the calling thread until every queued asset has been processed.
    */
   public void finishLoading() {
      this.manager.finishLoading();
   }

   /**
    * Copies the dispatcher and its tag under the lock, then calls the dispatcher outside the lock.
    * A dispatcher that calls setDispatcher therefore cannot deadlock. Returns 0 when no dispatcher
    * is set, otherwise whatever the dispatcher returns.
    */
   public int notifyError(String fileName,Throwable throwable) {
      ErrorDispatcher currentDispatcher;

      int tag;

      synchronized(this) {
         currentDispatcher = this.dispatcher;
         tag = this.dispatcherTag;
      }

      int result;
      if (currentDispatcher != null) {

         result = currentDispatcher.dispatch(this, tag, fileName, throwable);
      } else {
         result = 0;
      }

      return result;
   }

   /**
    * Both fields change inside one lock, so notifyError never pairs a new dispatcher with an old
    * tag. Passing null stops error forwarding.
    */
   public void setDispatcher(AssetHolder.ErrorDispatcher dispatcher,int dispatcherTag) {
      synchronized(this) {
         this.dispatcher = dispatcher;
         this.dispatcherTag = dispatcherTag;
      }


   }
   /**
    * The source and sourceTag arguments let one dispatcher serve several holders and tell them
    * apart.
    */
   public interface ErrorDispatcher {
      int dispatch(AssetHolder source, int sourceTag, String fileName, Throwable throwable);
   }

}
