package app.reminder.vm;

import Bd.l_2;

import app.reminder.data.TalvevikRepository;

import androidx.lifecycle.B0_2;
import androidx.lifecycle.y0_2;

import gc.L_2;

public final class RepositoryViewModelFactory implements B0_2.c_2 {
   @l_2
   public final TalvevikRepository repository;

   public RepositoryViewModelFactory(@l_2 TalvevikRepository repository) {
      L_2.p(repository, "repository");
      this.repository = repository;
   }

   @Override
   @l_2
   public <T extends y0_2> T a(@l_2 Class<T> modelClass) {
      L_2.p(modelClass, "modelClass");
      // isAssignableFrom also matches supertypes of RoomViewModel, and a request for one of them
      // also gets a RoomViewModel. Any other class throws.
      if (modelClass.isAssignableFrom(RoomViewModel.class)) {
         return (T) (new RoomViewModel(this.repository));
      } else {
         throw new IllegalArgumentException("Unknown ViewModel class");
      }
   }
}
