/*
 * Builds view models for a ViewModelProvider, giving each RoomViewModel it creates the one
 * repository passed in, so all of them share that data source; any other request throws
 * IllegalArgumentException.
 */
package app.reminder.vm;

import org.jetbrains.annotations.NotNull;

import app.reminder.data.ReminderRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModelFactory implements ViewModelProvider.Factory {
   @NotNull
   public final ReminderRepository repository;

   public RepositoryViewModelFactory(@NotNull ReminderRepository repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @Override
   @NotNull
   public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // True when the requested class is RoomViewModel or one of its supertypes, so asking for
      // ViewModel.class also yields a RoomViewModel.
      if (modelClass.isAssignableFrom(RoomViewModel.class)) {
         return (T) (new RoomViewModel(this.repository));
      } else {
         throw new IllegalArgumentException("Unknown ViewModel class");
      }
   }
}
